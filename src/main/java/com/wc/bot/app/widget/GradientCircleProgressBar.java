/*
 * Draws a three-quarter ring stroked with a blue sweep gradient and keeps it spinning with a
 * RotateAnimation started from the constructor. The animation turns the whole view around its
 * centre once per second, endlessly and at linear speed, while onSizeChanged sets the arc bounds
 * that onDraw uses.
 */
package com.wc.bot.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class GradientCircleProgressBar extends View {

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 渐变的颜色组
     */
    private int[] colors = new int[]{0xFF5A86FF, 0xFF3D70FF};

    /**
     * 渐变的位置组
     */
    private float[] positions = new float[]{0.0f, 1.0f,};

    /**
     * 转动的动画
     */
    private RotateAnimation rotateAnimation;

    /**
     * 绘制转动的圆形的Rect
     */
    private RectF oval;

    public GradientCircleProgressBar(Context context) {
        super(context);
        init();
    }

    public GradientCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置画笔
        paint = new Paint();

        // 设置画笔属性
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // A stroke of 20 pairs with the 10 px inset in onSizeChanged: half the stroke lies outside
        // the oval, so the ring stays inside the view.
        paint.setStrokeWidth(20);

        // 创建转动的动画
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);

        // 初始化插值器
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);

        // 设置动画为循环
        rotateAnimation.setRepeatCount(Animation.INFINITE);

        // 设置Paint的Shader，使用扫射渐变着色器
        paint.setShader(new SweepGradient(0, 0, colors, positions));

        startAnimation(rotateAnimation);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        oval = new RectF(10, 10, w - 10, h - 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制转动的圆形
        canvas.drawArc(oval, -90, 270, false, paint);
    }
}
