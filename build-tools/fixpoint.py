#!/usr/bin/env python3
"""Brings the first commit's files into the build as they compile: builds the app module, moves every
source file with a compile error into the left-out lists of app/pom.xml, and repeats until the
build compiles. --reset starts from empty lists (everything in). Needs the aars module installed
(mvn -pl aars install) and runs Maven offline.
usage: python3 build-tools/fixpoint.py [--reset]"""
import os, re, subprocess, sys
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
POM = os.path.join(ROOT, "app", "pom.xml")
STUBS = os.path.join(ROOT, "stubs", "src", "main", "java")
def read_list(tag):
    s = open(POM).read()
    block = s.split("<!-- %s-BEGIN -->\n" % tag)[1].split("<!-- %s-END -->" % tag)[0]
    return re.findall(r"<exclude>(.*?)</exclude>", block)
def write_list(tag, items):
    s = open(POM).read()
    head, rest = s.split("<!-- %s-BEGIN -->\n" % tag)
    _, tail = rest.split("<!-- %s-END -->" % tag)
    body = "".join("                    <exclude>%s</exclude>\n" % i for i in sorted(set(items)))
    open(POM, "w").write(head + "<!-- %s-BEGIN -->\n" % tag + body + "<!-- %s-END -->" % tag + tail)
if sys.argv[1:] == ["--reset"]:
    write_list("LEFT-OUT", []); write_list("STUB-LEFT-OUT", [])
for it in range(40):
    out = subprocess.run(["mvn", "-o", "-B", "-ntp", "clean", "test-compile", "-pl", "app"],
                         cwd=ROOT, capture_output=True, text=True).stdout
    open(os.path.join(ROOT, "app", "target", "fix-%d.log" % it), "w").write(out)
    bad = set(re.findall(r"app/target/app-src/([^:\s\[]+?\.(?:kt|java))", "\n".join(l for l in out.splitlines() if "ERROR" in l)))
    bad = {b for b in bad if not b.endswith("R.java")}
    print("iteration", it, "errors in", len(bad), "files", flush=True)
    if "BUILD SUCCESS" in out:
        print("success"); break
    if not bad:
        print("failed without file errors; see log"); break
    stub = {b for b in bad if os.path.exists(os.path.join(STUBS, b))}
    write_list("LEFT-OUT", read_list("LEFT-OUT") + sorted(bad - stub))
    if stub:
        write_list("STUB-LEFT-OUT", read_list("STUB-LEFT-OUT") + sorted(stub))
print("left out:", len(read_list("LEFT-OUT")), "stubs left out:", len(read_list("STUB-LEFT-OUT")))
