/*
 * Draws a square stopwatch dial: a ring of ticks with a highlighted group that moves around over
 * time, a translucent disc inside it, and the elapsed time centred as text. While the dial is
 * running, a Handler loop calls invalidate every 100 ms, and onDraw works out the ticks and the
 * text from the clock on each frame. mCache keeps the elapsed time across Pause, and resuming
 * backdates mStartTime by it.
 */
package com.example.a14409.countdownday.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.a14409.countdownday.utils.DPUtil;

/**
 * Square stopwatch dial. Both constructors set the paint and sizes that onDraw needs.
 */
public class CircleTimeView extends View {

    long mStartTime=System.currentTimeMillis();
    long mEndTime=System.currentTimeMillis();
    long mCache=0;
    int size=0;

    int lineHeight=0;
    int lineWidth=0;
    public final static int STATE_INIT=1;
    public final static int STATE_RUN=2;
    int mState=STATE_INIT;
    Paint paint=null;
    Handler mHandler=new Handler();

    public CircleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    private void initPaint() {
        size=DPUtil.dip2px(getContext(),5);
        lineHeight=DPUtil.dip2px(getContext(),15);
        lineWidth=DPUtil.dip2px(getContext(),6);
        paint=new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setTextSize(DPUtil.dip2px(getContext(),26));
    }

    public CircleTimeView(Context context) {
        super(context);
        initPaint();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both dimensions makes the view square, which onDraw relies on
        // by using half the width as the centre on both axes.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2;
        canvas.translate(center, center);
        // size is 5 dp in pixels and also serves as the degree step between ticks; if it is 15 px,
        // lines is 24 and ticks sit every 15 degrees.
        long lines=(360/size);
        // The highlight moves one tick per 50 ms of elapsed time, so with redraws every 100 ms it
        // jumps two ticks per frame.
        long step=(System.currentTimeMillis()-mStartTime)/50L;
        long cacheStep=step%lines;
        //高亮一组随时间转动的四个刻度，越过末尾时从头接上
        for (int i=0;i<lines;i++) {
            // Lights the ticks after cacheStep up to cacheStep + 3; the next test lights ticks
            // from index 0 when that run passes the last index, e.g. with 24 ticks and cacheStep
            // 22, ticks 23, 0 and 1 are lit.
            if(i>cacheStep&&i<cacheStep+4){
                paint.setColor(0xFF7FA7DA);
            }else{
                paint.setColor(Color.WHITE);
            }
            if(4-(lines-cacheStep)<4&&(4-(lines-cacheStep))>i){
                paint.setColor(0xFF7FA7DA);
            }
            drawLine(canvas, size*i, paint);
        }
        paint.setColor(0x55FFFFFF);
        // The disc radius is the ticks' outer radius minus the tick length and another 10 dp,
        // which leaves a gap inside the ring.
        drawBg(canvas,(getWidth()/2-DPUtil.dip2px(getContext(),10))-(lineHeight+DPUtil.dip2px(getContext(),10)),paint);
       String text=getFormatHMS(System.currentTimeMillis()-mStartTime);
        // While not running, the dial shows mCache: the time saved by Pause, or 00:00.00 after
        // Stop.
        if(mState==STATE_INIT){

            text=getFormatHMS(mCache);
        }
        float txt_lx=paint.measureText(text);
        paint.setColor(Color.WHITE);
        // Centres the text: x moves left by half its width, and a baseline at -(ascent+descent)/2
        // puts the middle of the glyphs on the centre.
        canvas.drawText(text, -txt_lx / 2, -(paint.ascent() + paint.descent()) / 2, paint);
    }

    private void drawLine(Canvas canvas, float angle, Paint mPaint) {
        // Ticks start 10 dp inside the edge and run inward by lineHeight; angle 0 points right and
        // grows clockwise because the canvas y axis points down.
        float lineStart = getWidth() / 2-DPUtil.dip2px(getContext(),10);

        canvas.drawLine((float) Math.cos(Math.toRadians(angle)) * lineStart,
                (float) Math.sin(Math.toRadians(angle)) * lineStart,
                (float) Math.cos(Math.toRadians(angle)) * (lineStart - lineHeight),
                (float) Math.sin(Math.toRadians(angle)) * (lineStart - lineHeight), mPaint);


    }
    private void drawBg(Canvas canvas, float r, Paint mPaint) {


        canvas.drawOval(new RectF(-r,-r,r,r), mPaint);

    }
    public void reStart(){

        mEndTime=mStartTime=System.currentTimeMillis();
    }
    public static String getFormatHMS(long ts) {

        // Same formatting as CircleTimeListener.getFormatHMS: hundredths come from ts/10, seconds
        // are taken mod 60, and minutes are unbounded.
        int ms = (int)(ts/10 % 100);
        long msl = ts / 1000;
        int ss =(int)( msl % 60);
        int mm = (int) (msl / 60);
        Log.d("",mm+":"+ss+":"+ms);
        return String.format("%02d:%02d.%02d", mm, ss, ms);
    }
    public void Start(){

        mState=STATE_RUN;
        mHandler.removeCallbacksAndMessages(null);
        mStartTime=System.currentTimeMillis()-mCache;
        loop();
    }

    private void loop() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
                // Each run posts the next one, so redrawing only stops through Pause, Stop or
                // recycle clearing the Handler.
                loop();
            }
        },100);
    }

    public void Pause(){
        mCache=(System.currentTimeMillis()-mStartTime);
        mState=STATE_INIT;
        mHandler.removeCallbacksAndMessages(null);


    }
    public void Stop(){
        mCache=0;
        mState=STATE_INIT;
        mHandler.removeCallbacksAndMessages(null);
        invalidate();
    }

    public void Restart(){
        mState=STATE_RUN;
        mHandler.removeCallbacksAndMessages(null);
        mStartTime=System.currentTimeMillis()-mCache;
        loop();
    }

    public boolean isRun(){
        return mState==STATE_RUN;
    }

    public String Cup(){
        return getFormatHMS(System.currentTimeMillis()-mStartTime);
    }

    public void recycle(){
        mHandler.removeCallbacksAndMessages(null);
    }
}
