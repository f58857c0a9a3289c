/*
 * Drives stopwatch text in a TextView. Start and Restart set the run state and begin a Handler
 * loop that rewrites the text every 100 ms. Pause saves the elapsed time in mCache and stops the
 * loop, and Stop clears it and shows zero. Resuming backdates mStartTime by mCache, so the elapsed
 * time continues from where it paused.
 */
package com.example.a14409.countdownday.ui.view;

import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

public class CircleTimeListener {

    long mStartTime=System.currentTimeMillis();
    long mEndTime=System.currentTimeMillis();
    long mCache=0;
    public final static int STATE_INIT=1;
    public final static int STATE_RUN=2;
    int mState=STATE_INIT;
    TextView mView;
    /**
     * Handler() binds to the Looper of the thread that builds this object, so the object must be
     * created on a thread that has one, normally the main thread.
     */
    Handler mHandler=new Handler();
    public CircleTimeListener(TextView view) {
        mView = view;
    }

    void invalidate(){

        String timedata=getFormatHMS(System.currentTimeMillis()-mStartTime);

        Log.d("timessssssss", "" + timedata);
        Log.d("timessssssss state", "" + mState);
        if(mState==STATE_INIT){

            timedata="00:00.00";
        }
        if(mView!=null)mView.setText(timedata);

    }

    public void reStart(){

        mEndTime=mStartTime=System.currentTimeMillis();
    }
    /**
     * Example: 83456 ms gives ms 45, ss 23 and mm 1, so "01:23.45"; minutes are not wrapped at 60.
     */
    public static String getFormatHMS(long ts) {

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
                // Each run posts the next one, so the loop only ends through
                // removeCallbacksAndMessages; call recycle once the TextView is no longer shown.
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
