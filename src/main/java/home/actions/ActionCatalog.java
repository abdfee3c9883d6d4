/*
 * Holds a fixed list of two home actions, Subjects and Milestone; each has both numeric fields set
 * to -1 and is shown as a horizontal card.
 */
package home.actions;

import kotlin.collections.CollectionsKt;

import java.util.List;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;

import ui.card.CardStyle;

public final class ActionCatalog {
    public static final List<ActionModel> ACTIONS = CollectionsKt.listOf(new ActionModel[]{new ActionModel("Subjects", -1, -1, "subjects", CardStyle.HORIZONTAL_CARD), new ActionModel("Milestone", -1, -1, "milestone", CardStyle.HORIZONTAL_CARD)});
}
