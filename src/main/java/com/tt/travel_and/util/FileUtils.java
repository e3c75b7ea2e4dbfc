/*
 * Stores a string in an app-private file and reads it back. Saving replaces the file's contents,
 * and loading joins the file's lines and returns an empty string when the file cannot be opened or
 * read. Errors are printed, not thrown.
 */
package com.tt.travel_and.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FileUtils {
    /**
     * 保存数据
     *
     * @param data
     * @param filename
     */
    public static void saveDataToFile(Context context, String data, String filename) {
        BufferedWriter writer = null;
        try {
            // MODE_PRIVATE truncates any existing file with this name, so each save replaces the
            // previous data.
            FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    // Closing flushes the buffer; without it the written text could stay unsaved.
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 加载数据
     *
     * @param filename
     * @return
     */
    public static String loadDataFromFile(Context context, String filename) {

        BufferedReader reader = null;

        StringBuilder content = new StringBuilder();
        try {
            FileInputStream in = context.openFileInput(filename);
            reader = new BufferedReader(new InputStreamReader(in));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, so a file holding a and b on two lines loads as ab.
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content.toString();
    }
}
