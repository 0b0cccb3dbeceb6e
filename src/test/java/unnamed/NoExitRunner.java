/*
 * Adds a bytecode interceptor and widens the instrumented packages so Robolectric rewrites the
 * app's calls to System.exit. Both steps are needed: the interceptor supplies the replacement, and
 * instrumentation decides which classes are rewritten.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Robolectric runner that rewrites System.exit(int) call sites in the app's classes so that they
 * throw SecurityException("System.exit(N) intercepted") instead of killing the surefire JVM.
 * Works on any JDK (no SecurityManager). Only classes in instrumented packages are rewritten, so the
 * app packages are added as instrumented packages.
 */
public class NoExitRunner extends RobolectricTestRunner {
    public NoExitRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Public and static so the rewritten call sites can reach it; status 0 gives the message
     * "System.exit(0) intercepted" that MainActivityTest checks.
     */
    public static void onExit(int status) {
        throw new SecurityException("System.exit(" + status + ") intercepted");
    }

    public static final class SystemExitInterceptor extends Interceptor {
        public SystemExitInterceptor() {
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature methodSignature) {
            // This function path and the method-handle path below both end in onExit, so the
            // result does not depend on how a rewritten call is dispatched; params[0] is the boxed
            // exit status.
            return (theClass, value, params) -> {
                onExit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String methodName, MethodType type)
                throws NoSuchMethodException, IllegalAccessException {
            // methodName and type are ignored; the returned handle's (int)void type matches
            // System.exit's own signature.
            return MethodHandles.lookup().findStatic(NoExitRunner.class, "onExit",
                    MethodType.methodType(void.class, int.class));
        }
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        // The default interceptors are copied first so that Robolectric's own rewrites keep
        // working.
        List<Interceptor> all = new ArrayList<>(super.findInterceptors());
        all.add(new SystemExitInterceptor());
        return all;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Each prefix ends with a dot, so only these packages and their subpackages match.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("unnamed.")
                .addInstrumentedPackage("pelvoza.photo.edit.textonpictures.")
                .build();
    }
}
