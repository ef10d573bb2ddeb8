// Jetifies one AAR: java -cp "target/jetify/*" Jetify.java IN.aar OUT.aar (run by AndroidPrep; jars copied by pom.xml)
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] a) throws Exception {
        // Loads the jetifier's bundled default config, which holds the support-library to AndroidX
        // mapping rules the processor applies.
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // support library -> AndroidX (not reversed); the boolean flags are the Kotlin defaults of createProcessor3
        Processor p = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        // a[0] is the input AAR and a[1] the output path, paired as one file mapping; with fewer
        // than two arguments this line throws before anything is written, and the printed text is
        // whatever transform returns.
        System.out.println(p.transform(Collections.singleton(new FileMapping(new File(a[0]), new File(a[1]))), false));
    }
}
