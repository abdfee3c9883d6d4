/*
 * Lists the two card styles, RECT_CARD and HORIZONTAL_CARD.
 */
package ui.card;

public enum CardStyle {
    RECT_CARD,
    HORIZONTAL_CARD
}
