#!/bin/sh
# Builds the app's resource package from src/main/res with the ids that R.java holds.
# Maven runs it in generate-resources; the R that aapt2 could write is not used.
set -e
pkg=com.soltalix.jobsearchpro.work.jobs.devimpact
out=target/res
mkdir -p $out
# Each "public static final int NAME = 0x...;" inside "class TYPE" becomes "pkg:TYPE/NAME = 0x...";
# in style, an underscore of R stands for a dot of the resource name.
awk -v pkg=$pkg '
    / class / { type = $5 }
    / int / { name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7); print pkg ":" type "/" name " = " $7 }
' src/main/java/com/soltalix/jobsearchpro/work/jobs/devimpact/R.java > $out/stable-ids.txt
aapt2 compile --dir src/main/res -o $out/compiled.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    --stable-ids $out/stable-ids.txt -o $out/resources.apk $out/compiled.zip
