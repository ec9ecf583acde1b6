package com.garnoro.close.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The image viewer's strip of thumbnails, one for each image of the chat. */
class ImageSelectorScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs)
