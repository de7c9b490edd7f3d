/*
 * Wraps the Dagger component processor, loaded by reflection, and passes javac's rounds to it
 * unchanged. The only change is the processing environment Dagger sees: it is a wrapper whose
 * Filer is replaced. That Filer checks each requested source name against the types the compiler
 * can already resolve. For a known type it returns an in-memory file whose text is thrown away;
 * otherwise it forwards to javac's Filer. Class files and resources always pass through. init must
 * run before process, because the wrapped processor receives its environment only in init.
 */
package tandian.build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.FileObject;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

/**
 * Build support: runs dagger-compiler 2.11 (dagger.internal.codegen.ComponentProcessor) so that it
 * generates only the classes that the sources don't hold already. The first commit checks in the
 * module factories and members injectors that Dagger made; Dagger 2.11 would write each module's
 * factories again, and javac refuses a type written twice. A source file whose type is already
 * among the compiled sources is dropped here; everything else reaches javac's Filer.
 */
public class DaggerOnceProcessor extends AbstractProcessor {
    /**
     * The wrapped processor; it answers every supported-annotation, option and round call.
     */
    private final Processor dagger;

    public DaggerOnceProcessor() throws ReflectiveOperationException {
        // Loading by name means there is no compile-time reference to Dagger. A missing class or
        // constructor on the processor path surfaces as a ReflectiveOperationException from this
        // constructor.
        dagger = (Processor) Class.forName("dagger.internal.codegen.ComponentProcessor").getDeclaredConstructor().newInstance();
    }

    @Override
    public synchronized void init(ProcessingEnvironment env) {
        super.init(env);
        // super.init runs first so this processor's own processingEnv is set. Dagger then receives
        // the wrapper rather than the raw environment, so all its source writes go through
        // OnceFiler.
        dagger.init(new Env(env));
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        return dagger.getSupportedAnnotationTypes();
    }

    @Override
    public Set<String> getSupportedOptions() {
        return dagger.getSupportedOptions();
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // Reports the newest level the running compiler knows, which keeps javac from warning that
        // the processor supports an older source level than the one in use.
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        // The return value is Dagger's own, so Dagger alone decides whether the annotations are
        // claimed.
        return dagger.process(annotations, round);
    }

    private static final class Env implements ProcessingEnvironment {
        private final ProcessingEnvironment env;
        private final Filer filer;

        Env(ProcessingEnvironment env) {
            this.env = env;
            // Built once in init, so every Filer request Dagger makes, in any round, passes
            // through this same OnceFiler.
            this.filer = new OnceFiler(env.getFiler(), env.getElementUtils());
        }

        @Override public Map<String, String> getOptions() { return env.getOptions(); }
        @Override public Messager getMessager() { return env.getMessager(); }
        @Override public Filer getFiler() { return filer; }
        @Override public Elements getElementUtils() { return env.getElementUtils(); }
        @Override public Types getTypeUtils() { return env.getTypeUtils(); }
        @Override public SourceVersion getSourceVersion() { return env.getSourceVersion(); }
        @Override public Locale getLocale() { return env.getLocale(); }
    }

    private static final class OnceFiler implements Filer {
        private final Filer filer;
        private final Elements elements;

        OnceFiler(Filer filer, Elements elements) {
            this.filer = filer;
            this.elements = elements;
        }

        @Override
        public JavaFileObject createSourceFile(CharSequence name, Element... originating) throws IOException {
            // getTypeElement finds a type whose source is in this compilation or which is on the
            // classpath. Example: if a checked-in a.b.C_Factory exists, Dagger's request for that
            // name gets a Dropped, and javac never sees a second definition. The originating
            // elements are not used in that case.
            if (elements.getTypeElement(name) != null) return new Dropped(name.toString());
            return filer.createSourceFile(name, originating);
        }

        @Override
        public JavaFileObject createClassFile(CharSequence name, Element... originating) throws IOException {
            // Class files are never filtered; only source files are checked.
            return filer.createClassFile(name, originating);
        }

        @Override
        public FileObject createResource(JavaFileManager.Location location, CharSequence pkg, CharSequence relativeName, Element... originating) throws IOException {
            return filer.createResource(location, pkg, relativeName, originating);
        }

        @Override
        public FileObject getResource(JavaFileManager.Location location, CharSequence pkg, CharSequence relativeName) throws IOException {
            return filer.getResource(location, pkg, relativeName);
        }
    }

    /** The generated text of a type the sources already hold: written nowhere. */
    private static final class Dropped extends SimpleJavaFileObject {
        Dropped(String name) {
            super(URI.create("dropped:///" + name.replace('.', '/') + ".java"), Kind.SOURCE);
        }

        /**
         * Each call hands out a fresh in-memory sink, so whatever Dagger writes is held only in
         * that object and goes nowhere else.
         */
        @Override public Writer openWriter() { return new StringWriter(); }
        @Override public OutputStream openOutputStream() { return new ByteArrayOutputStream(); }
    }
}
