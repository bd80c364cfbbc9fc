// Stand-in for NeoForge's loader: a -javaagent applying the mods' mixins with the real Mixin.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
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
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // else the "client" mixins are skipped
        net.neoforged.fml.ModList.get().mixinConfigs.forEach(Mixins::addConfiguration);
        phases.accept(Phase.DEFAULT); // Mixin selects its configs only on leaving PREINIT.
        service.transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        inst.addTransformer(service);
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        try {
            return loader == null || name.matches("(org/spongepowered|org/objectweb|net/neoforged/fml/loading)/.*") ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) { // The JVM drops a transformer's exceptions silently.
            t.printStackTrace();
            throw t;
        }
    }

    @Override public String getName() { return "MixinAgent"; }
    @Override public boolean isValid() { return true; }
    @Override public void wire(Phase phase, IConsumer<Phase> consumer) { super.wire(phase, consumer); service = this; phases = consumer; }
    @Override protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, ClassLoader.getSystemClassLoader()); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) properties.getOrDefault(key, def); }
    @Override public String getPropertyString(IPropertyKey key, String def) { return Objects.toString(properties.get(key), def); }
}
