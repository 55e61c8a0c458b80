/*
 * The weights are summed, r is drawn in [0, total), and the weights are subtracted in order until
 * r drops below zero.
 */
package unnamed;

/**
 * Picks one of its options at random, each as likely as its weight.
 */
public final class Scheduler {
    public final WeightedOption[] options;

    public Scheduler(WeightedOption[] options) {
        this.options = options;
    }

    /**
     * The picked option's value, or null when there are no options.
     */
    public final Object pick() {
        float total = 0.0f;
        for (WeightedOption option : options) {
            total += option.weight;
        }
        float r = AppEnvironment.random.nextFloat() * total;
        // With weights 1 and 3, total 4: r = 2.5 becomes 1.5 and then -1.5, so the second option
        // is picked.
        for (WeightedOption option : options) {
            r -= option.weight;
            if (r < 0.0f) {
                return option.value;
            }
        }
        // Reached on empty options or when all weights are zero (r stays 0), and then the last
        // option is taken.
        return options.length == 0 ? null : options[options.length - 1].value;
    }
}
