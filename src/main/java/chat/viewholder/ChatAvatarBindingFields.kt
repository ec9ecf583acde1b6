package chat.viewholder

import android.widget.ImageView
import android.widget.TextView
import app.binding.ScreenSectionBinding

// The views of ChatAvatarAndTimeView's binding (variant 4: avatar image, initials, time) by role.
val ScreenSectionBinding.avatar: ImageView get() = view4 as ImageView
val ScreenSectionBinding.firstName: TextView get() = view2 as TextView
val ScreenSectionBinding.time: TextView get() = view as TextView

