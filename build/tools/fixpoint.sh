#!/bin/bash
# Writes build/app/pom.xml's left-out list: compiles every first-commit file (src/main/java),
# drops each file with a compile error, and compiles again until clean (fixpoint); then prints
# the reasons table for the README (leftout_reasons.py). Needs a finished `mvn test` first.
# Usage: build/tools/fixpoint.sh [WORKDIR]   (then paste WORKDIR/reasons.md into the README)
source "$(dirname "$0")/env.sh"
W=${1:-/tmp/fixpoint}; SRC=$ROOT/src/main/java
rm -rf $W; mkdir -p $W; : > $W/excluded.txt
for it in $(seq 1 40); do
  rm -rf $W/cur $W/kout $W/jout; cp -r $SRC $W/cur; mkdir -p $W/kout $W/jout
  while read f; do [ -n "$f" ] && rm -f "$W/cur/$f"; done < $W/excluded.txt
  kotlinc_run -d $W/kout $W/cur > $W/k.$it.log 2>&1
  bad=$(grep -E "^$W/cur/.*: error:" $W/k.$it.log | sed -E "s#^$W/cur/##; s/:[0-9]+:[0-9]+: error.*//" | sort -u)
  if [ -n "$bad" ]; then echo "$bad" >> $W/excluded.txt; echo "round $it, Kotlin: $(echo "$bad" | wc -l) left out"; continue; fi
  if grep -q "error:" $W/k.$it.log; then echo "kotlinc failed:"; grep -m5 -A5 "error:" $W/k.$it.log; exit 1; fi
  javac_run -cp "$W/kout:$CP" -d $W/jout $(find $W/cur -name '*.java') > $W/j.$it.log 2>&1
  bad=$(grep -E "^$W/cur/.*\.java:[0-9]+: error:" $W/j.$it.log | sed -E "s#^$W/cur/##; s/:[0-9]+: error.*//" | sort -u)
  if [ -n "$bad" ]; then echo "$bad" >> $W/excluded.txt; echo "round $it, Java: $(echo "$bad" | wc -l) left out"; continue; fi
  if grep -q "error" $W/j.$it.log; then echo "javac failed:"; head $W/j.$it.log; exit 1; fi
  break
done
sort -u $W/excluded.txt -o $W/excluded.txt
python3 - "$W/excluded.txt" "$ROOT/build/app/pom.xml" <<'PY'
import re, sys
ex = [l.strip() for l in open(sys.argv[1]) if l.strip()]
p = open(sys.argv[2]).read()
lines = "".join(f'                    <exclude name="{e}"/>\n' for e in ex)
p = re.sub(r'(                    <!-- left-out:[^\n]*\n)(?:                    <exclude name="[^"]*"/>\n)*', lambda m: m.group(1) + lines, p)
open(sys.argv[2], "w").write(p)
print("left out:", len(ex))
PY
python3 "$(dirname "$0")/leftout_reasons.py" $W $ROOT/README.md > $W/reasons.md
