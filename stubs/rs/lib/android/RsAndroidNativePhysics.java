package rs.lib.android;

import java.util.HashMap;

/**
 * Stand-in for the native physics library: keeps bodies, their shapes' mass, joints and torque
 * in memory, and simulates nothing.
 */
public final class RsAndroidNativePhysics {
    public static final class Body {
        public float x, y, z, rotation, mass, torque;
        public int flags;
    }

    public static final HashMap<Long, Body> bodies = new HashMap<>();
    public static final HashMap<Long, long[]> joints = new HashMap<>();
    private static long nextId = 1;

    private RsAndroidNativePhysics() {
    }

    public static void init() {
    }

    public static synchronized long createBody(long world, float x, float y, float rotation, float restitution,
            float linearDamping, float angularDamping, float staticFriction, float dynamicFriction) {
        Body body = new Body();
        body.x = x;
        body.y = y;
        body.rotation = rotation;
        bodies.put(nextId, body);
        return nextId++;
    }

    public static void setDepth(long body, float z, int flags) {
        bodies.get(body).z = z;
        bodies.get(body).flags = flags;
    }

    public static void addConvexShape(long body, float[] points, float mass) {
        bodies.get(body).mass += mass;
    }

    public static void addBoxShape(long body, float width, float height, float mass) {
        bodies.get(body).mass += mass;
    }

    public static synchronized long createJointBall(long body1, long body2, float x1, float y1, float x2, float y2) {
        joints.put(nextId, new long[]{body1, body2});
        return nextId++;
    }

    public static void applyTorque(long body, float torque) {
        bodies.get(body).torque += torque;
    }
}
