/*
 * Renders a list of hourly forecasts into one bitmap. Each hour gets a 120-pixel column, and
 * temperatures are scaled between the list's own minimum and maximum. Each point gets a dot and a
 * rounded label, and a white polyline joins the points. The unit is read once per call: Celsius
 * when AppConfig's temperature unit is 0, otherwise Fahrenheit.
 */
package com.evbebex.weather.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evbebex.weather.config.AppConfig;
import com.evbebex.weatherapi.forecast.HourlyForecastBean;

import java.util.List;

/**
 * Draws the temperature line of the notification's hourly chart: one point per hour, each in the
 * middle of its column (the columns of the rows below it), labelled with its temperature.
 */
public class HourlyChartBitmaps {
    private static final int COLUMN_WIDTH = 120;
    private static final int HEIGHT = 140;
    private static final int PADDING = 40;

    public Bitmap buildChart(List<HourlyForecastBean> hours) {
        int count = hours.size();
        // The list must not be empty, because a bitmap of width zero cannot be created.
        Bitmap bitmap = Bitmap.createBitmap(COLUMN_WIDTH * count, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        boolean celsius = AppConfig.INSTANCE.getTempUnit() == 0;
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (HourlyForecastBean hour : hours) {
            float temp = celsius ? hour.getTempC() : hour.getTempF();
            min = Math.min(min, temp);
            max = Math.max(max, temp);
        }
        // At least 1 so that equal temperatures do not divide by zero; in that case every point
        // sits on the lowest line.
        float range = Math.max(1f, max - min);
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(Color.WHITE);
        line.setStrokeWidth(4f);
        line.setStyle(Paint.Style.STROKE);
        Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        dot.setColor(Color.WHITE);
        dot.setTextSize(28f);
        dot.setTextAlign(Paint.Align.CENTER);
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float temp = celsius ? hours.get(i).getTempC() : hours.get(i).getTempF();
            float x = COLUMN_WIDTH * i + COLUMN_WIDTH / 2f;
            // Maps the minimum to y 120 and the maximum to y 60 (140 - 20 - 60). For example, 10,
            // 15 and 20 degrees give y 120, 90 and 60 at x 60, 180 and 300.
            float y = HEIGHT - PADDING / 2f - (temp - min) / range * (HEIGHT - PADDING * 2);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 6f, dot);
            canvas.drawText(Math.round(temp) + "\u00b0", x, y - 14f, dot);
        }
        // Drawn after the loop, so the line lies over the dots and labels.
        canvas.drawPath(path, line);
        return bitmap;
    }
}
