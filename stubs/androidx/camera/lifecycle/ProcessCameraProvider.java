// Stand-in for CameraX (androidx.camera, not served by Maven Central here), the camera device:
// androidx.camera.lifecycle.ProcessCameraProvider. Its future is complete at once; binding gives a
// stand-in back camera (with a flash unit and a 1x-4x zoom) and marks the use cases bound until
// unbindAll or until the lifecycle owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.UseCases;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ProviderFuture getInstance(Context context) {
        return new ProviderFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        List<UseCase> cases = new ArrayList<>(Arrays.asList(useCases));
        for (UseCase useCase : cases) {
            UseCases.setBound(useCase, true);
        }
        bound.addAll(cases);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner o) {
                for (UseCase useCase : cases) {
                    UseCases.setBound(useCase, false);
                }
                bound.removeAll(cases);
            }
        });
        return new StandInCamera();
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            UseCases.setBound(useCase, false);
        }
        bound.clear();
    }

    /** The provider's future: already complete. */
    public static final class ProviderFuture {

        private final ProcessCameraProvider provider;

        ProviderFuture(ProcessCameraProvider provider) {
            this.provider = provider;
        }

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public ProcessCameraProvider get() {
            return provider;
        }
    }
}
