#!/usr/bin/env python3
"""Writes the flat closure (tools/flat.py's output) into pom.xml between the BEGIN/END flat android closure markers."""
import re, sys

rows = [l.strip().split(":") for l in open(sys.argv[1]) if l.strip()]
deps = "".join(
    f"\n    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    + (f"<type>{t}</type>" if t != "jar" else "")
    + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    for g, a, v, t in rows)
pom = open(sys.argv[2]).read()
pom = re.sub(r"(<!-- BEGIN flat android closure.*?-->).*?(\s*<!-- END flat android closure -->)",
             lambda m: m.group(1) + deps + m.group(2), pom, flags=re.S)
open(sys.argv[2], "w").write(pom)
