package model

/** A show of the chat. backgroundColor is a colour value, or null when the show sets none. */
class Show(val backgroundColor: Int?)
