package unnamed;

public final class NetworkConfig {

    /**
     * Not final, so any code can reassign this shared value, which starts at 8000.
     */
    public static int delayCountdown = 8000;
}
