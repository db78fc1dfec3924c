#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources, before tools/android-res.sh): rewrites the
# AARs that were built against the old Android support library (material-dialogs 0.9.6.0 and its
# materialprogressbar 1.4.2) to androidx with Google's jetifier-processor, in place in
# target/aars/main. A rewritten AAR is marked, so later builds leave it alone, and its unpacked
# copy is dropped, so android-res.sh unpacks the rewritten classes and resources.
#
# Usage: jetify.sh TARGET_DIR   (M2_REPO: local Maven repository, default ~/.m2/repository)
set -euo pipefail
target=$1
repo=${M2_REPO:-$HOME/.m2/repository}
aars=(core-0.9.6.0 library-1.4.2)

jet=com/android/tools/build/jetifier
ver=1.0.0-beta10
if [ ! -f "$repo/$jet/jetifier-processor/$ver/jetifier-processor-$ver.jar" ]; then
  # Fetches the processor with its dependencies into the local repository.
  mvn -q -B dependency:get -Dmaven.repo.local="$repo" \
    -Dartifact=com.android.tools.build.jetifier:jetifier-processor:$ver
fi
cp="$repo/$jet/jetifier-processor/$ver/jetifier-processor-$ver.jar"
cp="$cp:$repo/$jet/jetifier-core/$ver/jetifier-core-$ver.jar"
for a in asm asm-util asm-commons asm-tree asm-analysis; do
  cp="$cp:$repo/org/ow2/asm/$a/8.0.1/$a-8.0.1.jar"
done
cp="$cp:$repo/org/jdom/jdom2/2.0.6/jdom2-2.0.6.jar"
cp="$cp:$repo/com/google/code/gson/gson/2.8.0/gson-2.8.0.jar"
cp="$cp:$repo/org/jetbrains/kotlin/kotlin-stdlib/1.3.71/kotlin-stdlib-1.3.71.jar"
cp="$cp:$repo/org/jetbrains/kotlin/kotlin-stdlib-common/1.3.71/kotlin-stdlib-common-1.3.71.jar"
cp="$cp:$repo/org/jetbrains/annotations/13.0/annotations-13.0.jar"

work="$target/jetify"
mkdir -p "$work"
cat > "$work/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Jetify IN OUT: writes OUT, the library IN with its support-library references moved to androidx. */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        if (config == null) {
            throw new IllegalStateException("jetifier has no default configuration");
        }
        // Forward mode (support -> androidx); a type missing from the map is kept as it is.
        Processor processor = Processor.Companion.createProcessor3(config,
                /* reversedMode */ false, /* rewritingSupportLib */ false, /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false, /* stripSignatures */ false, /* dataBindingVersion */ null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
JAVA

for name in "${aars[@]}"; do
  aar="$target/aars/main/$name.aar"
  [ -f "$aar" ] || continue
  mark="$target/aars/main/$name.jetified"
  sum=$(sha256sum "$aar" | cut -d' ' -f1)
  if [ -f "$mark" ] && [ "$(cat "$mark")" = "$sum" ]; then
    continue
  fi
  java -cp "$cp" "$work/Jetify.java" "$aar" "$work/$name.aar"
  mv "$work/$name.aar" "$aar"
  sha256sum "$aar" | cut -d' ' -f1 > "$mark"
  rm -rf "$target/aar/$name"
done
