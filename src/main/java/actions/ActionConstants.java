package actions;

import java.util.List;

import kotlin.collections.CollectionsKt;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;

import ui.card.CardStyle;

/**
 * Actions a teacher gets on another user's card: the user's attendance.
 */
public final class ActionConstants {
    public static final List<ActionModel> ACTIONS = CollectionsKt.listOf(new ActionModel("Attendance", -1, -1, "attendance_view", CardStyle.HORIZONTAL_CARD));
}
