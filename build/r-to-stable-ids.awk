# Turns hand-written R.java files into an aapt2 --stable-ids file: one "type/name = 0x7f......" line for each
# "int name = value;" outside styleable. aapt2 takes XML names: a style field A_B stands for A.B when the part after
# the underscore starts upper-case (Theme_GalviNex -> Theme.GalviNex). A name that several files give the same id
# is written once. An attr that stands only in a styleable (its id in the int[] array, its position in the index
# field Styleable_attr) is pinned from there.
# usage: awk -f r-to-stable-ids.awk path/to/R.java...
FNR == 1 { type = ""; delete arr; collecting = "" }
function pin(key, v) {
  if (key in seen) {
    if (seen[key] != v) printf "r-to-stable-ids: %s is %s in one file and %s in another\n", key, seen[key], v > "/dev/stderr"
    return
  }
  seen[key] = v
  print pkg ":" key " = " v
}
function hexid(v) { return tolower(v ~ /^0[xX]/ ? v : sprintf("0x%08x", v + 0)) }
type == "styleable" && /int\[\][ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=/ {
  collecting = $0; sub(/.*int\[\][ \t]+/, "", collecting); sub(/[^A-Za-z0-9_].*/, "", collecting); body = ""
}
collecting != "" {
  body = body " " $0
  if ($0 ~ /}/) {
    sub(/^[^{]*{/, "", body); sub(/}.*/, "", body); gsub(/[ \t]/, "", body)
    arr[collecting] = body; collecting = ""
  }
  next
}
type == "styleable" && /int[ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=[ \t]*[0-9]+[ \t]*;/ {
  s = $0; sub(/.*[ \t]int[ \t]+/, "", s)
  name = s; sub(/[ \t]*=.*/, "", name)
  i = s; sub(/^[^=]*=[ \t]*/, "", i); sub(/[ \t]*;.*/, "", i)
  best = ""
  for (a in arr) if (index(name, a "_") == 1 && length(a) > length(best)) best = a
  if (best == "") next
  n = split(arr[best], ids, ",")
  v = hexid(ids[i + 1])
  if (v ~ /^0x7f/) pin("attr/" substr(name, length(best) + 2), v)
  next
}
/(static|final)[^=]*class[ \t]+[A-Za-z_][A-Za-z0-9_]*/ {
  s = $0; sub(/.*class[ \t]+/, "", s); sub(/[^A-Za-z0-9_].*/, "", s)
  if (s != "R") type = s
}
type != "" && type != "styleable" && /int[ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=[ \t]*(0[xX][0-9a-fA-F]+|[0-9]+)[ \t]*;/ {
  s = $0; sub(/.*[ \t]int[ \t]+/, "", s)
  name = s; sub(/[ \t]*=.*/, "", name)
  v = s; sub(/^[^=]*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v)
  v = hexid(v)
  if (type == "style") while (match(name, /_[A-Z]/)) name = substr(name, 1, RSTART - 1) "." substr(name, RSTART + 1)
  pin(type "/" name, v)
}
