/*
 * Lambda the Compose runtime calls with a Composer to run ParticipantCards.ParticipantCard again.
 * It keeps twenty stored values, among them eight strings, three flags, three longs, a style, the
 * race state and the participant, and passes them back in the same order followed by the composer
 * and a changed mask.
 */
package app.tracking;

import app.participant.ParticipantCards;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.RaceState;

public final class ParticipantLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final String text;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final boolean flag;
    public final float fraction;
    public final long time;
    public final boolean secondFlag;
    public final G0.I_2 style;
    public final String seventhText;
    public final String eighthText;
    public final int count;
    public final long secondTime;
    public final long thirdTime;
    public final RaceState raceState;
    public final Participant participant;
    public final boolean thirdFlag;

    /**
     * Parameter order mirrors the order ParticipantCard takes. Adding or moving a card parameter
     * means changing this constructor, the fields and the call in invoke together. Swapping
     * same-typed neighbours, such as the eight strings or the three longs, still compiles but
     * silently exchanges the values shown on the card. The final parameter, i, is not kept.
     */
    public ParticipantLambda(kotlin.jvm.functions.Function0 callback, String text, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, boolean flag, float fraction, long time, boolean secondFlag, G0.I_2 style, String seventhText, String eighthText, int count, long secondTime, long thirdTime, RaceState raceState, Participant participant, boolean thirdFlag, int i) {
        this.callback = callback;
        this.text = text;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.flag = flag;
        this.fraction = fraction;
        this.time = time;
        this.secondFlag = secondFlag;
        this.style = style;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.count = count;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.raceState = raceState;
        this.participant = participant;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // changed is always updateChangedFlags(1). The Integer from the runtime is unboxed and
        // discarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParticipantCards.ParticipantCard(this.callback, this.text, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.flag, this.fraction, this.time, this.secondFlag, this.style, this.seventhText, this.eighthText, this.count, this.secondTime, this.thirdTime, this.raceState, this.participant, this.thirdFlag, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
