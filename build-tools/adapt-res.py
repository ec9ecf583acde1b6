#!/usr/bin/env python3
"""Adapts the build's copies of library resources (target/aar/*/res) so that Debian's aapt
(Android 10) can read them. Never run on the app's own src/main/res.

usage: adapt-res.py AAR_DIR
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
root = sys.argv[1]

dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))
missing = set()  # framework attributes used inside a declare-styleable that this framework lacks


def android_attr_missing(name):
    return name not in known


def adapt_values(text, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>.*?</macro>\s*", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>\s*([0-9.]+%)\s*</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = a.group(1)
            if android_attr_missing(name):
                missing.add(name)
                return '<attr name="android_%s"/>' % name
            return '<attr name="android:%s"/>' % name
        return re.sub(r"<attr\s+(?:format=\"[^\"]*\"\s+)?name=\"android:([A-Za-z0-9_]+)\"[^>]*?/>", attr, body)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<item\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>\s*",
                  lambda m: "" if android_attr_missing(m.group(1)) else m.group(0), text, flags=re.S)
    return text


def adapt_other(text):
    return re.sub(r"\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                  lambda m: "" if android_attr_missing(m.group(1)) else m.group(0), text)


for lib in sorted(os.listdir(root)):
    res = os.path.join(root, lib, "res")
    if not os.path.isdir(res):
        continue
    for d in list(os.listdir(res)):
        v = re.search(r"-v(\d+)(-|$)", d)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                p = os.path.join(res, d, f)
                for name, value in re.findall(r"<macro\s+name=\"([^\"]+)\"\s*>(.*?)</macro>",
                                              open(p, encoding="utf-8").read(), flags=re.S):
                    macros[name] = value.strip()
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            text = open(p, encoding="utf-8").read()
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                new = adapt_values(new, macros)
            else:
                new = adapt_other(new)
                if d.startswith("layout"):
                    new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(p, "w", encoding="utf-8").write(new)

compat = os.path.join(root, "_compat", "res", "values")
os.makedirs(compat, exist_ok=True)
with open(os.path.join(compat, "attrs.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in sorted(missing):
        out.write('    <attr name="android_%s" format="reference|string|color|dimension|float|integer|boolean|fraction"/>\n' % name)
    out.write("</resources>\n")
