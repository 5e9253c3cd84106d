package unnamed;

public final class NetworkConfig {

    public static int port = 8000;
}
