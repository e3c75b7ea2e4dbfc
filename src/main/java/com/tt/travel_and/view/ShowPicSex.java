/*
 * Popup offering two gender choices and a cancel item. All three items share one click listener
 * supplied by the caller, who tells them apart by view id. The constructor only builds and sizes
 * the window. Showing it and dismissing it, for instance from that listener, is left to the
 * caller.
 */
package com.tt.travel_and.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.net.DensityUtil;
import com.tt.travel_and.util.ScreenUtils;

/** 
 * 类名：ShowPicSex
 *
 * 作用：选择性别
 * 
 */
public class ShowPicSex extends PopupWindow {
	private View mMenuView;
	private TextView tv_man;
	private TextView tv_woman;
	private final TextView tv_cancel;
 
	@SuppressLint("InflateParams") 
	public ShowPicSex(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the popup's size comes from setWidth and setHeight below,
		// not from the layout root.
		mMenuView = inflater.inflate(R.layout.dialog_gender_activity, null);
		//设置布局
		this.setContentView(mMenuView);
		//获取控件
		tv_man = (TextView) mMenuView.findViewById(R.id.tv_man);
		tv_woman = (TextView) mMenuView.findViewById(R.id.tv_woman);
		tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_cancel);
		tv_man.setOnClickListener(itemsOnClick);
		tv_woman.setOnClickListener(itemsOnClick);
		tv_cancel.setOnClickListener(itemsOnClick);
		
		//获取屏幕宽度
		int width = ScreenUtils.getScreenWidth(context);
		//设置控件宽度
		this.setWidth(width);
		// Width spans the whole screen, while height is fixed at 120 dp converted to pixels, so
		// the layout must fit in that space.
		this.setHeight(DensityUtil.dip2px(context, 120));
		// Focusable, so the popup receives key events such as back while it is shown.
		this.setFocusable(true);
		this.setAnimationStyle(R.style.DialogStyle);
		ColorDrawable dw = new ColorDrawable(0x80000000);
		this.setBackgroundDrawable(dw);
		
		
	}
	
}
