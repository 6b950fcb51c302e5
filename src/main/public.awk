BEGIN { print "<resources>" }
/class [a-z]+ *\{/ { type = $5; sub(/\{/, "", type) }
/ int / {
	sub(/;/, "", $7)
	printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, $5, $7
	if (type == "id") printf "<item type=\"id\" name=\"%s\"/>\n", $5
}
END { print "</resources>" }
