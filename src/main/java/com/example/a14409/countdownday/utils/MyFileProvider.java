/*
 * Empty FileProvider subclass; all its file-sharing behavior comes from androidx FileProvider.
 */
package com.example.a14409.countdownday.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
