// Stand-in for Minecraft 1.12.2 JsonToNBT: parses the text form of a compound, e.g. {a:1b,b:"x",c:[1,2]}.
package net.minecraft.nbt;

public class JsonToNBT {
    private final String text;
    private int cursor;

    private JsonToNBT(String text) {
        this.text = text;
    }

    /** getTagFromJson */
    public static NBTTagCompound func_180713_a(String json) throws NBTException {
        JsonToNBT parser = new JsonToNBT(json);
        NBTTagCompound compound = parser.readCompound();
        parser.skipWhitespace();
        if (parser.cursor != json.length()) {
            throw parser.error("Trailing data found");
        }
        return compound;
    }

    private NBTException error(String message) {
        return new NBTException(message, text, cursor);
    }

    private void skipWhitespace() {
        while (cursor < text.length() && Character.isWhitespace(text.charAt(cursor))) {
            cursor++;
        }
    }

    private void expect(char c) throws NBTException {
        skipWhitespace();
        if (cursor >= text.length() || text.charAt(cursor) != c) {
            throw error("Expected '" + c + "'");
        }
        cursor++;
    }

    private boolean peek(char c) {
        skipWhitespace();
        return cursor < text.length() && text.charAt(cursor) == c;
    }

    private NBTTagCompound readCompound() throws NBTException {
        expect('{');
        NBTTagCompound compound = new NBTTagCompound();
        if (peek('}')) {
            cursor++;
            return compound;
        }
        // The game accepts a trailing comma before a closing brace or bracket; here it fails with
        // "Expected key" or "Expected value".
        do {
            String key = readString();
            if (key.isEmpty()) {
                throw error("Expected key");
            }
            expect(':');
            compound.func_74782_a(key, readValue());
        } while (tryComma());
        expect('}');
        return compound;
    }

    private boolean tryComma() {
        if (peek(',')) {
            cursor++;
            return true;
        }
        return false;
    }

    private NBTBase readValue() throws NBTException {
        skipWhitespace();
        if (peek('{')) {
            return readCompound();
        }
        if (peek('[')) {
            // Typed arrays such as [I;1,2] are not read here, though the game parses them.
            cursor++;
            NBTTagList list = new NBTTagList();
            if (!peek(']')) {
                do {
                    NBTBase element = readValue();
                    if (list.func_74745_c() > 0 && element.func_74732_a() != list.func_150303_d()) {
                        throw error("Unable to insert a tag of another type into the list");
                    }
                    list.func_74742_a(element);
                } while (tryComma());
            }
            expect(']');
            return list;
        }
        boolean quoted = peek('"');
        String value = readString();
        return quoted ? new NBTTagString(value) : typed(value);
    }

    private NBTBase typed(String value) throws NBTException {
        if (value.isEmpty()) {
            throw error("Expected value");
        }
        try {
            char suffix = Character.toLowerCase(value.charAt(value.length() - 1));
            String number = value.substring(0, value.length() - 1);
            // Unlike the game, these patterns accept leading zeros and reject exponents and a bare
            // trailing point, so 01 becomes an int and 1.5e3 stays text here.
            if (value.matches("[-+]?[0-9]+[bB]")) return new NBTTagByte(Byte.parseByte(number));
            if (value.matches("[-+]?[0-9]+[sS]")) return new NBTTagShort(Short.parseShort(number));
            if (value.matches("[-+]?[0-9]+[lL]")) return new NBTTagLong(Long.parseLong(number));
            if (value.matches("[-+]?[0-9]+")) return new NBTTagInt(Integer.parseInt(value));
            if (value.matches("[-+]?[0-9]*\\.?[0-9]+[fF]")) return new NBTTagFloat(Float.parseFloat(number));
            if (value.matches("[-+]?[0-9]*\\.?[0-9]+[dD]?")) return new NBTTagDouble(Double.parseDouble(suffix == 'd' ? number : value));
        } catch (NumberFormatException ignored) {
            // out of range: kept as text, as the host does
        }
        if ("true".equalsIgnoreCase(value)) return new NBTTagByte((byte) 1);
        if ("false".equalsIgnoreCase(value)) return new NBTTagByte((byte) 0);
        return new NBTTagString(value);
    }

    private String readString() throws NBTException {
        skipWhitespace();
        StringBuilder builder = new StringBuilder();
        if (peek('"')) {
            cursor++;
            while (cursor < text.length() && text.charAt(cursor) != '"') {
                char c = text.charAt(cursor++);
                // The game allows only \\ and \" and throws on other escapes; here a backslash
                // keeps whatever character follows.
                if (c == '\\' && cursor < text.length()) {
                    c = text.charAt(cursor++);
                }
                builder.append(c);
            }
            expect('"');
            return builder.toString();
        }
        while (cursor < text.length() && String.valueOf(text.charAt(cursor)).matches("[A-Za-z0-9._+-]")) {
            builder.append(text.charAt(cursor++));
        }
        return builder.toString();
    }
}
