/*
 * Keeps the profile image page in step with LiveData, picking its role by index. Index 0 receives
 * a Profile, copies its image URL into the view model's image live data, and fills in the name
 * label. Any other index receives an image URL string and loads it into the image view with Coil.
 * Both branches ignore null values.
 */
package app.profilesetup;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import support.util.ObjectUtils;

public final class ProfileUpdateObserver implements Observer {
    public final int index;
    public final ProfileSetupImageFragment fragment;

    public ProfileUpdateObserver(ProfileSetupImageFragment profileSetupImageFragment, int i) {
        this.index = i;
        this.fragment = profileSetupImageFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProfileSetupImageFragment profileSetupImageFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The cast assumes the observed LiveData carries Profile values, and the other
                // branch assumes String values; a mismatched pairing throws ClassCastException.
                Profile profile = (Profile) obj;
                if (profile != null) {
                    ImageSettings imageSettings = ProfileSetupImageFragment.Companion;
                    MutableLiveData imageLiveData = profileSetupImageFragment.getViewModel().getImageLiveData();
                    String str = profile.getImageUrl();
                    // A null URL is still stored, which clears any earlier image URL held in the
                    // live data.
                    imageLiveData.setValue(str);
                    profileSetupImageFragment.getBinding().nameView.setText(profile.getFullName());
                    // The values 0 and 8 are View.VISIBLE and View.GONE. The name shows only when
                    // there is no image URL and is hidden when a URL is present.
                    profileSetupImageFragment.getBinding().nameView.setVisibility(str == null ? 0 : 8);
                    return;
                }
                return;
            default:
                String str2 = (String) obj;
                if (str2 != null) {
                    ImageSettings imageSettings2 = ProfileSetupImageFragment.Companion;
                    ImageView imageView = profileSetupImageFragment.getBinding().imageView;
                    // Coil's image loader is looked up from the view's context each time a URL
                    // arrives.
                    ImageLoader loader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    // The URL string is used as the request data, so Coil resolves and fetches it.
                    builder.data(str2);
                    // The builder, the target view and the loader are passed together to
                    // ObjectUtils.loadInto.
                    ObjectUtils.loadInto(builder, imageView, loader);
                    return;
                }
                return;
        }
    }
}
