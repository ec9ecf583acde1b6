package chat.viewholder

import nl.meetmijntijd.grandmasmarathon.R

// What the show header row overlaps the next row by, beyond half the info-space image width.
val ChatMessageViewHolder.headerImageOffset: Float
    get() = resources.getDimension(R.dimen.chat_show_header_image_offset)
