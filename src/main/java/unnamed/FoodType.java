/*
 * A fixed set of three foods; their ordinals follow the declaration order.
 */
package unnamed;

/**
 * What grandpa feeds the dog.
 */
public enum FoodType {
    FEED,
    SAUSAGE,
    SAUSAGE_PACK
}
