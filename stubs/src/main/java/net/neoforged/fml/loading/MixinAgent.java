// Stand-in for NeoForge's loader: a -javaagent applying the mixins with the real Mixin.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService, ClassFileTransformer {
    private static MixinAgent service;
    private static IConsumer<Phase> phases;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();
    private IMixinTransformer transformer;

    private record Key(String name) implements IPropertyKey {}

    public static void premain(String args, Instrumentation inst) {
        org.spongepowered.asm.launch.MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // else the "client" mixins are skipped
        net.neoforged.fml.ModList.get().mixinConfigs.forEach(Mixins::addConfiguration);
        phases.accept(Phase.DEFAULT); // Mixin selects its configs only on leaving PREINIT.
        service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(service);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, java.security.ProtectionDomain domain, byte[] bytes) {
        try {
            // Returning null leaves the class unchanged, per ClassFileTransformer, so classes of
            // the bootstrap loader and of Mixin, ASM and this package are never transformed.
            return loader == null || name.matches("(org/spongepowered|org/objectweb|net/neoforged/fml/loading)/.*") ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) { // The JVM drops a transformer's exceptions silently.
            t.printStackTrace();
            throw t;
        }
    }

    public String getName() { return "NeoForge stand-in"; }
    public boolean isValid() { return true; }
    /**
     * Keeps this service and the phase consumer in the static fields that premain reads after
     * MixinBootstrap.init.
     */
    public void wire(Phase phase, IConsumer<Phase> consumer) { super.wire(phase, consumer); service = this; phases = consumer; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new org.objectweb.asm.ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(key, def); }
    public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(properties.get(key), def); }
}
