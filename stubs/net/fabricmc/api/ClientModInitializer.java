package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entry point type, which the loader calls once at start. */
public interface ClientModInitializer {
    void onInitializeClient();
}
