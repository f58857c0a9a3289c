/*
 * Hands local image loading to Glide, tied to the target view. Every getInstance call returns the
 * same shared instance, whatever the arguments.
 */
package com.example.a14409.countdownday.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads local pictures into image views, handed on to Glide, which keeps its own thread pool and
 * drops a recycled view's older request.
 */
public class ImageSelectTool {
    public enum Type {
        FIFO, LIFO
    }

    private static final ImageSelectTool INSTANCE = new ImageSelectTool();

    public static ImageSelectTool getInstance(int threadCount, Type type) {
        return INSTANCE;
    }

    public void loadImage(String path, ImageView imageView) {
        // Glide.with(imageView) ties the request to the view's lifecycle.
        Glide.with(imageView).load(path).into(imageView);
    }
}
