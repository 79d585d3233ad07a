#!/usr/bin/env python3
"""Helpers for build/prepare.sh.

pin R.txt R.java VALUES: writes VALUES/public.xml pinning every resource of R.java that the first
    link produced to the id R.java gives it (and ids.xml declaring the pinned ids).
check R.txt R.java: fails unless every resource of R.java that was linked has R.java's id.
libs R.txt OUT AARS: writes an R class for each library, with its own R.txt's symbols and the
    final values of the app's R.txt.
"""
import os, re, sys


def rtxt(path):
    """(kind, type, name) -> value, as aapt's text symbols give them."""
    out = {}
    for line in open(path):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        out[(kind, typ, name)] = value
    return out


def rjava(path):
    """(type, name) -> int from the checked-in R.java."""
    out, typ = {}, None
    for line in open(path):
        m = re.search(r"class (\w+) \{", line)
        if m and m.group(1) != "R":
            typ = m.group(1)
        m = re.search(r"int (\w+) = (-?\d+);", line)
        if m:
            out[(typ, m.group(1))] = int(m.group(2))
    return out


def pin(txt, java, values):
    linked = rtxt(txt)
    lines, ids = [], []
    for (typ, name), value in sorted(rjava(java).items()):
        if ("int", typ, name) not in linked:
            continue
        lines.append(f'  <public type="{typ}" name="{name}" id="0x{value:08x}"/>')
        if typ == "id":
            ids.append(f'  <item type="id" name="{name}"/>')
    with open(os.path.join(values, "public.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    with open(os.path.join(values, "pinned_ids.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(ids) + "\n</resources>\n")


def check(txt, java):
    linked = rtxt(txt)
    wrong = [f"{t}/{n}: R.java 0x{v:08x}, linked {linked[('int', t, n)]}"
             for (t, n), v in rjava(java).items()
             if ("int", t, n) in linked and int(linked[("int", t, n)], 16) != v]
    if wrong:
        sys.exit("ids differ from R.java:\n" + "\n".join(wrong))


def libs(txt, out, aars):
    final, packages = rtxt(txt), {}
    for lib in sorted(os.listdir(aars)):
        symbols = os.path.join(aars, lib, "R.txt")
        manifest = os.path.join(aars, lib, "AndroidManifest.xml")
        if not os.path.exists(symbols) or os.path.getsize(symbols) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        types = packages.setdefault(package, {})
        for key in rtxt(symbols):
            if key in final:  # symbols the app's link lacks are skipped
                types.setdefault(key[1], {})[(key[0], key[2])] = final[key]
    for package, types in packages.items():
        body = []
        for typ, entries in sorted(types.items()):
            body.append(f"  public static final class {typ} {{")
            for (kind, name), value in sorted(entries.items(), key=lambda e: e[0][1]):
                value = "{" + value.strip("{} ") + "}" if kind == "int[]" else value
                body.append(f"    public static final {kind} {name} = {value};")
            body.append("  }")
        folder = os.path.join(out, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w") as f:
            f.write(f"package {package};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


if __name__ == "__main__":
    {"pin": pin, "check": check, "libs": libs}[sys.argv[1]](*sys.argv[2:])
