package app.text2;

/**
 * The style a StyledEntry pairs with its key.
 */
public class Style {
}
