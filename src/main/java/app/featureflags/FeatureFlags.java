/*
 * Holds a fixed table of string keys mapped to Boolean or Long defaults, filled in the
 * constructor, and isEnabled answers boolean lookups against it. The map is a public mutable
 * field, so entries that other code puts in after construction change what isEnabled returns.
 */
package app.featureflags;

import java.util.HashMap;

public final class FeatureFlags {
    public final HashMap values;

    public FeatureFlags() {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.put("displayNewFullScreenTicketAndroid", Boolean.TRUE);
        hashMap.put("displayOnboardingInviteSkipButtonAndroid", Boolean.FALSE);
        hashMap.put("allowDeleteChatMembersAndroid", Boolean.FALSE);
        hashMap.put("updateHomeSpaceIntervalMsAndroid", 10000L);
        hashMap.put("overrideNewChatMessagesIntervalMsAndroid", 10000L);
        hashMap.put("useOverrideNewChatMessagesIntervalAndroid", Boolean.FALSE);
        hashMap.put("retrieveChatMessagesOnSocketEventAndroid", Boolean.TRUE);
        hashMap.put("retrieveChatMessagesOnPushNotificationAndroid", Boolean.FALSE);
        hashMap.put("retrieveChatMessagesWithPollingAndroid", Boolean.FALSE);
        hashMap.put("retrievePreloadedOnOpenHomeAndChatAndroid", Boolean.TRUE);
    }

    // Unknown flags are treated as enabled.
    public final boolean isEnabled(String str) {
        // A null result covers both an absent key and a key mapped to null. A key holding a Long,
        // such as updateHomeSpaceIntervalMsAndroid, fails this cast with ClassCastException.
        Boolean bool = (Boolean) this.values.get(str);
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }
}
