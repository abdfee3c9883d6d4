#!/usr/bin/env python3
"""Resolves the Android dependency closure flat, as Gradle would (the highest version anything asks for wins).

Maven can't use these libraries' POMs as they are (AARs named as jars, exact ranges), so pom.xml lists the whole closure
flat, each entry with its real type and exclusions *:*. This tool writes that list:
    python3 tools/flat.py tools/roots.txt > tools/closure.txt ; python3 tools/mkpom.py tools/closure.txt pom.xml
roots.txt: one groupId:artifactId:version a line (# comments).  Needs mvn on the PATH (POMs are fetched by Maven).
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        open(os.path.join(d, "pom.xml"), "w").write(
            f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion><groupId>x</groupId>"
            f"<artifactId>x</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"),
                            "org.apache.maven.plugins:maven-dependency-plugin:3.9.0:resolve"], capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stdout[-3000:])


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def vkey(v):
    out = []
    for p in re.split(r"[.\-]", v):
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            rank = {"alpha": 0, "beta": 0, "rc": 1, "cr": 1}.get(re.sub(r"\d+", "", p.lower()), 1)
            out.append((rank, int(re.sub(r"\D", "", p) or 0), p))
    return out + [(1.5, 0, "")]


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            fetch([key])
            cls.cache[key] = Pom(g, a, v)
        return cls.cache[key]

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.packaging = text(root, "packaging") or "jar"
        self.props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
        self.managed = {}
        par = root.find(NS + "parent")
        if par is not None:
            p = Pom.load(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
            self.props.update({k: val for k, val in p.props.items() if not k.startswith("project.")})
            self.props["project.parent.version"] = p.props["project.version"]
            self.managed.update(p.managed)
        props = root.find(NS + "properties")
        for p in (props if props is not None else []):
            self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        dm = root.find(f"{NS}dependencyManagement/{NS}dependencies")
        for d in (dm if dm is not None else []):
            dg, da, dv = (self.sub(text(d, t)) for t in ("groupId", "artifactId", "version"))
            if text(d, "scope") == "import":
                self.managed.update(Pom.load(dg, da, dv).managed)
            else:
                self.managed[(dg, da)] = dv
        self.deps = []
        ds = root.find(f"{NS}dependencies")
        for d in (ds if ds is not None else []):
            if text(d, "scope") in ("test", "provided", "system") or text(d, "optional") == "true":
                continue
            dg, da = self.sub(text(d, "groupId")), self.sub(text(d, "artifactId"))
            dv = self.sub(text(d, "version")) or self.managed.get((dg, da))
            if dv:
                self.deps.append((dg, da, re.sub(r"[\[\]()]", "", dv).split(",")[0] or dv))

    def sub(self, s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def main():
    roots = [l.split("#")[0].strip() for l in open(sys.argv[1])]
    pins = {}
    for r in filter(None, roots):
        g, a, v = r.split(":")
        pins[(g, a)] = v
    best = dict(pins)
    while True:
        fetch([(g, a, v) for (g, a), v in best.items()])
        changed = False
        for (g, a), v in list(best.items()):
            for dg, da, dv in Pom.load(g, a, v).deps:
                if (dg, da) in pins and pins[(dg, da)] != best.get((dg, da)):
                    continue
                cur = best.get((dg, da))
                if (dg, da) not in pins and (cur is None or vkey(dv) > vkey(cur)):
                    best[(dg, da)] = dv
                    changed = True
        if not changed:
            break
    names = {a for (g, a) in best}
    for (g, a), v in sorted(best.items()):
        p = Pom.load(g, a, v)
        if p.packaging == "pom":
            continue
        base = re.sub(r"-(jvm|desktop)$", "", a)
        if base != a and base + "-android" in names:
            continue
        print(f"{g}:{a}:{v}:{'aar' if p.packaging == 'aar' else 'jar'}")


main()
