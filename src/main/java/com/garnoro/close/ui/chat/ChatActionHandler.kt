package com.garnoro.close.ui.chat

/**
 * The screen that handles what chat rows ask for (link and LinkedIn rows, and media taps); the
 * chat screen is one.
 */
interface ChatActionHandler
