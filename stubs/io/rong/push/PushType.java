/* Stand-in for Rong Push's PushType (the Rong SDK is not published to Maven Central; its push servers can't be had here). */
package io.rong.push;

public enum PushType {
    /**
     * Rong's PushType also has XIAOMI, MEIZU, OPPO, VIVO and GOOGLE_FCM. getType here maps their
     * names to RONG.
     */
    RONG("RONG"), HUAWEI("HW");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static PushType getType(String name) {
        for (PushType t : values()) if (t.name.equals(name)) return t;
        return RONG;
    }
}
