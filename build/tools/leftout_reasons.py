#!/usr/bin/env python3
"""Prints, for each file of a fixpoint run's left-out list, why it is left out: the missing names
(or other first error) its own compile reported, after the why column of the README's table
(kept from README.md). Usage: leftout_reasons.py FIXPOINT_DIR [README.md] > out.md"""
import collections, glob, os, re, sys
W = sys.argv[1]
excluded = [l.strip() for l in open(os.path.join(W, "excluded.txt")) if l.strip()]
reasons = collections.defaultdict(list)
def add(f, r):
    if r not in reasons[f]:
        reasons[f].append(r)
for log in sorted(glob.glob(os.path.join(W, "k.*.log")), key=lambda p: int(p.split(".")[-2])):
    for l in open(log, errors="replace"):
        m = re.match(r".*?/cur/(\S+\.kt):\d+:\d+: error: (.*)", l)
        if not m: continue
        f, msg = m.groups()
        n = re.search(r"[Uu]nresolved reference '([^']+)'", msg)
        add(f, n.group(1) if n else msg.split(".")[0][:70])
for log in sorted(glob.glob(os.path.join(W, "j.*.log")), key=lambda p: int(p.split(".")[-2])):
    lines = open(log, errors="replace").read().splitlines()
    for i, l in enumerate(lines):
        m = re.match(r".*?/cur/(\S+\.java):\d+: error: (.*)", l)
        if not m: continue
        f, msg = m.groups()
        sym = next((re.sub(r"\s+", " ", s.split(":", 1)[1]).strip() for s in lines[i+1:i+5] if s.strip().startswith("symbol:")), None)
        add(f, sym.split()[-1] if sym and "cannot find symbol" in msg else msg[:70])
why = {}
if len(sys.argv) > 2:
    for l in open(sys.argv[2]):
        m = re.match(r"^\| `([^`]+)` \| (.*?) \| .* \|$", l)
        if m: why[m.group(1)] = m.group(2)
print("| file | why it stays out | missing names or first errors |")
print("|---|---|---|")
for f in excluded:
    r = reasons.get(f, ["depends on left-out files"])
    more = f" (+{len(r) - 6} more)" if len(r) > 6 else ""
    print(f"| `{f}` | {why.get(f, '')} | {', '.join(r[:6])}{more} |")
