/*
 * Lists the member's messages under a centred title. initView adds the title, and initData then
 * posts an empty JSON body to the news list endpoint with the member's UUID header. When the
 * answer arrives, one clickable title row is appended per message, and a click opens its detail by
 * message id. A failed request and an empty list both show 暂无消息.
 */
package com.tt.travel_and.activity;

import android.content.Intent;
import android.view.Gravity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tt.travel_and.base.TextPageActivity;
import com.tt.travel_and.global.AppConfig;
import com.tt.travel_and.global.CommonUrl;
import com.tt.travel_and.util.PrefUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The messages list (CommonUrl.NEWS_LIST): the member's messages, each opening its detail; with
 * none, 暂无消息.
 */
public class NewsActivity extends TextPageActivity {
    @Override
    public void initView() {
        addText("消息中心", 18, 0xFF333333).setGravity(Gravity.CENTER);
    }

    @Override
    public void initData() {
        // The call is asynchronous: initData returns at once, and rows are appended below the
        // title only when a callback runs.
        OkHttpUtils
                .postString()
                .url(AppConfig.server(CommonUrl.NEWS_LIST))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("UUID", PrefUtils.getString(this, "userUuid", ""))
                .content("{}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is shown to the user the same way as an empty list.
                        addText("暂无消息", 14, 0xFF999999);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                        // A missing or non-array data field becomes an empty array, which takes
                        // the 暂无消息 branch below. For example, {"data":null} shows that text.
                        JsonArray messages = data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray();
                        if (messages.size() == 0) {
                            addText("暂无消息", 14, 0xFF999999);
                        }
                        for (JsonElement element : messages) {
                            JsonObject message = element.getAsJsonObject();
                            // The id is copied into a local for each message so that each row's
                            // click listener opens its own message and not the last one.
                            String pushMessageId = message.get("messageId").getAsString();
                            // Each message must carry messageId and messageTitle; the title
                            // becomes a 16sp row whose click starts NewsDetailActivity with the id
                            // as pushMessageId.
                            addText(message.get("messageTitle").getAsString(), 16, 0xFF333333).setOnClickListener(v ->
                                    startActivity(new Intent(NewsActivity.this, NewsDetailActivity.class)
                                            .putExtra("pushMessageId", pushMessageId)));
                        }
                    }
                });
    }
}
