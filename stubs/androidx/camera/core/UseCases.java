// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device: lets the camera provider of androidx.camera.lifecycle mark use cases bound or unbound.
package androidx.camera.core;

public final class UseCases {

    private UseCases() {
    }

    public static void setBound(UseCase useCase, boolean bound) {
        useCase.setBound(bound);
    }
}
