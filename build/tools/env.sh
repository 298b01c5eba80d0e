# Sourced by the tools here: the class paths a whole-tree compile needs, from a finished Maven
# build (mvn test, so that build/libs and build/app/target exist). Sets CP, KOTLINC_CP, PLUGIN.
ROOT=$(cd "$(dirname "${BASH_SOURCE[0]}")/../.." && pwd)
M2=$HOME/.m2/repository
TOOLS_TMP=${TOOLS_TMP:-/tmp/pasban-tools}; mkdir -p $TOOLS_TMP
if [ ! -f $TOOLS_TMP/libs.cp ] || [ $ROOT/pom.xml -nt $TOOLS_TMP/libs.cp ]; then
  (cd $ROOT && mvn -B -q -o -f build/libs/pom.xml dependency:build-classpath -Dmdep.outputFile=$TOOLS_TMP/libs.all.cp)
  tr ':' '\n' < $TOOLS_TMP/libs.all.cp | grep '\.jar$' | tr '\n' ':' > $TOOLS_TMP/libs.cp
fi
if [ ! -d $TOOLS_TMP/rcls ] || [ $ROOT/build/app/target/resources.ap_ -nt $TOOLS_TMP/rcls ]; then
  rm -rf $TOOLS_TMP/rcls; mkdir -p $TOOLS_TMP/rcls
  javac -nowarn -J-Xmx3g -d $TOOLS_TMP/rcls $(find $ROOT/build/app/target/generated-sources/r -name R.java)
fi
K=2.1.0
CP=$TOOLS_TMP/rcls:$ROOT/build/libs/target/classes:$(cat $TOOLS_TMP/libs.cp)$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
KOTLINC_CP=$M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar:$M2/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M2/org/jetbrains/kotlin/kotlin-script-runtime/$K/kotlin-script-runtime-$K.jar:$M2/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$K/kotlin-daemon-embeddable-$K.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar
PLUGIN=$M2/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar
if [ ! -f $PLUGIN ] || [ ! -f $M2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$K/kotlin-compiler-embeddable-$K.jar ]; then
  for a in kotlin-compiler-embeddable kotlin-compose-compiler-plugin-embeddable; do
    (cd $TOOLS_TMP && mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:$a:$K)
  done
fi
kotlinc_run() { java -Xmx4g -cp $KOTLINC_CP org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xplugin=$PLUGIN -cp "$CP" "$@"; }
javac_run() { javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 "$@"; }
