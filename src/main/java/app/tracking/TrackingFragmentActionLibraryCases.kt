package app.tracking

import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import capturesession.CaptureSession
import contentcapture.SessionLookup
import importance.CaptureImportance
import app.classname.ViewHoverHandler

/*
 * TrackingFragmentAction's library kinds, kept out of the build (app/pom.xml's LEFT-OUT list): kind 2
 * is compose-ui's content capture session lookup and kinds 3-4 its hover/focus handler; the app
 * passes none of these kinds (the library's own copy runs them). Moved unchanged from the hub.
 */
      4 -> {
          val view = receiver as ViewHoverHandler
          // Unlike the other kinds, this returns the focus state rather than Unit.
          return view.focusState()
        }
      3 -> {
          val view = receiver as ViewHoverHandler
          if (view.isFocused || view.hasFocus()) {
            view.clearFocus()
          } else if (view.hasFocus()) {
            view.findFocus()?.clearFocus()
            view.clearFocus()
          }
          return Unit
        }
      2 -> {
          val view = receiver as View
          var session: CaptureSession? = null
          val sdk = Build.VERSION.SDK_INT
          // Capture importance is applied only from API 30; the session lookup runs from API 29.
          if (sdk >= 30) {
            CaptureImportance.setFor(view)
          }
          if (sdk >= 29) {
            val contentSession: ContentCaptureSession? = SessionLookup.find(view)
            if (contentSession != null) {
              session = CaptureSession(contentSession, view)
            }
          }
          // Null below API 29 or when no content capture session exists for the view.
          return session
        }
