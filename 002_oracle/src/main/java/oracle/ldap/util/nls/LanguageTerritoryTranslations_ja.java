/*
 * Supplies a fixed table of display-name patterns, keyed by language identifiers, that is read
 * through the standard ResourceBundle machinery. The class extends ListResourceBundle and its name
 * carries the _ja suffix, so ResourceBundle.getBundle selects it for a Japanese locale under the
 * base name oracle.ldap.util.nls.LanguageTerritoryTranslations. Keys absent here fall back to any
 * parent bundle; if no bundle has the key, getString throws MissingResourceException. The single
 * static array is the only state, and getContents hands it to the superclass, which builds its
 * lookup table from the pairs on the first request. Each value is a pattern with a trailing
 * "({0})" slot that the caller fills in when it formats the text.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**
 * The class is public and has only the implicit no-argument constructor, which
 * ResourceBundle.getBundle needs to create the bundle reflectively. Adding a constructor that
 * takes parameters, without keeping a no-argument one, would stop the bundle from loading. Keys
 * are plain Strings matched exactly, so a lookup with "German" or "DE" finds nothing here even
 * though "german" and "de" exist. Callers must pass lower-case keys, with a single space between
 * the words of multi-word entries such as "canadian french" or "latin american spanish".
 */
public class LanguageTerritoryTranslations_ja extends ListResourceBundle
{
  /**
   * Required override of ListResourceBundle; it returns the static array itself rather than
   * building a new one, so every instance of this bundle exposes the same pairs. The superclass
   * calls this when it first needs a value and indexes the result by key. Each inner array must
   * hold a String key at index 0 and a value at index 1. A null key or value makes the superclass
   * throw NullPointerException while it builds its table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = 
  {
    { "aa", "\u30a2\u30d5\u30a1\u30eb\u8a9e({0})" },
    { "ab", "\u30a2\u30d6\u30cf\u30fc\u30ba\u8a9e({0})" },
    { "af", "\u30a2\u30d5\u30ea\u30ab\u30fc\u30f3\u30b9\u8a9e({0})" },
    { "am", "\u30a2\u30e0\u30cf\u30e9\u8a9e({0})" },
    { "ar", "\u30a2\u30e9\u30d3\u30a2\u8a9e({0})" },
    { "as", "\u30a2\u30c3\u30b5\u30e0\u8a9e({0})" },
    { "ay", "\u30a2\u30a4\u30de\u30e9\u8a9e({0})" },
    { "az", "\u30a2\u30bc\u30eb\u30d0\u30a4\u30b8\u30e3\u30f3\u8a9e({0})" },
    { "ba", "\u30d0\u30b7\u30ad\u30fc\u30eb\u8a9e({0})" },
    { "be", "\u30d9\u30e9\u30eb\u30fc\u30b7\u8a9e({0})" },
    { "bg", "\u30d6\u30eb\u30ac\u30ea\u30a2\u8a9e({0})" },
    { "bh", "\u30d3\u30cf\u30fc\u30eb\u8a9e({0})" },
    { "bi", "\u30d3\u30b9\u30e9\u30de\u8a9e({0})" },
    { "bn", "\u30d9\u30f3\u30ac\u30eb\u8a9e; ({0})" },
    { "bo", "\u30c1\u30d9\u30c3\u30c8\u8a9e({0})" },
    { "br", "\u30d6\u30eb\u30c8\u30f3\u8a9e({0})" },
    { "ca", "\u30ab\u30bf\u30ed\u30cb\u30a2\u8a9e({0})" },
    { "co", "\u30b3\u30eb\u30b7\u30ab\u8a9e({0})" },
    { "cs", "\u30c1\u30a7\u30b3\u8a9e({0})" },
    { "cy", "\u30a6\u30a7\u30fc\u30eb\u30ba\u8a9e({0})" },
    { "da", "\u30c7\u30f3\u30de\u30fc\u30af\u8a9e({0})" },
    { "de", "\u30c9\u30a4\u30c4\u8a9e({0})" },
    { "dz", "\u30d6\u30fc\u30bf\u30f3\u8a9e({0})" },
    { "el", "\u30ae\u30ea\u30b7\u30e3\u8a9e({0})" },
    { "en", "\u82f1\u8a9e({0})" },
    { "eo", "\u30a8\u30b9\u30da\u30e9\u30f3\u30c8\u8a9e({0})" },
    { "es", "\u30b9\u30da\u30a4\u30f3\u8a9e({0})" },
    { "et", "\u30a8\u30b9\u30c8\u30cb\u30a2\u8a9e({0})" },
    { "eu", "\u30d0\u30b9\u30af\u8a9e({0})" },
    { "fa", "\u30da\u30eb\u30b7\u30a2\u8a9e({0})" },
    { "fi", "\u30d5\u30a3\u30f3\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "fj", "\u30d5\u30a3\u30b8\u30fc\u8a9e({0})" },
    { "fo", "\u30d5\u30a7\u30ed\u30fc\u8a9e({0})" },
    { "fr", "\u30d5\u30e9\u30f3\u30b9\u8a9e({0})" },
    { "fy", "\u30d5\u30ea\u30fc\u30b9\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "ga", "\u30a2\u30a4\u30eb\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "gd", "\u30b9\u30b3\u30c3\u30c8\u30e9\u30f3\u30c9\u82f1\u8a9e({0})" },
    { "gl", "\u30ac\u30ea\u30b7\u30a2\u8a9e({0})" },
    { "gn", "\u30b0\u30a2\u30e9\u30cb\u30fc\u8a9e({0})" },
    { "gu", "\u30b0\u30b8\u30e3\u30e9\u30fc\u30c8\u8a9e({0})" },
    { "ha", "\u30cf\u30a6\u30b5\u8a9e({0})" },
    { "hi", "\u30d2\u30f3\u30c7\u30a3\u30fc\u8a9e({0})" },
    { "hr", "\u30af\u30ed\u30a2\u30c1\u30a2\u8a9e({0})" },
    { "hu", "\u30cf\u30f3\u30ac\u30ea\u30fc\u8a9e({0})" },
    { "hy", "\u30a2\u30eb\u30e1\u30cb\u30a2\u8a9e({0})" },
    { "ia", "\u30a4\u30f3\u30bf\u30fc\u30ea\u30f3\u30b0\u30a2({0})" },
    { "ie", "\u30a4\u30f3\u30bf\u30fc\u30ea\u30f3\u30b0({0})" },
    { "ik", "\u30a4\u30cc\u30d4\u30a2\u30c3\u30af\u8a9e({0})" },
    { "in", "\u30a4\u30f3\u30c9\u30cd\u30b7\u30a2\u8a9e({0})" },
    { "is", "\u30a2\u30a4\u30b9\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "it", "\u30a4\u30bf\u30ea\u30a2\u8a9e({0})" },
    { "iw", "\u30d8\u30d6\u30e9\u30a4\u8a9e({0})" },
    { "ja", "\u65e5\u672c\u8a9e({0})" },
    { "ji", "\u30a4\u30c7\u30a3\u30c3\u30b7\u30e5\u8a9e({0})" },
    { "jw", "\u30b8\u30e3\u30ef\u8a9e({0})" },
    { "ka", "\u30b0\u30eb\u30b8\u30a2\u8a9e({0})" },
    { "kk", "\u30ab\u30b6\u30d5\u8a9e({0})" },
    { "kl", "\u30b0\u30ea\u30fc\u30f3\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "km", "\u30ab\u30f3\u30dc\u30b8\u30a2\u8a9e({0})" },
    { "kn", "\u30ab\u30f3\u30ca\u30c0\u8a9e({0})" },
    { "ko", "\u97d3\u56fd\u8a9e({0})" },
    { "ks", "\u30ab\u30b7\u30df\u30fc\u30eb\u8a9e({0})" },
    { "ku", "\u30af\u30eb\u30c9\u8a9e({0})" },
    { "ky", "\u30ad\u30eb\u30ae\u30b9\u8a9e({0})" },
    { "la", "\u30e9\u30c6\u30f3\u8a9e({0})" },
    { "ln", "\u30ea\u30f3\u30ac\u30e9\u8a9e({0})" },
    { "lo", "\u30e9\u30aa\u30b9\u8a9e({0})" },
    { "lt", "\u30ea\u30c8\u30a2\u30cb\u30a2\u8a9e({0})" },
    { "lv", "\u30e9\u30c8\u30d3\u30a2\u8a9e({0})" },
    { "mg", "\u30de\u30c0\u30ac\u30b9\u30ab\u30eb\u8a9e({0})" },
    { "mi", "\u30de\u30aa\u30ea\u8a9e({0})" },
    { "mk", "\u30de\u30b1\u30c9\u30cb\u30a2\u8a9e({0})" },
    { "ml", "\u30de\u30e9\u30e4\u30fc\u30e9\u30e0\u8a9e({0})" },
    { "mn", "\u30e2\u30f3\u30b4\u30eb\u8a9e({0})" },
    { "mo", "\u30e2\u30eb\u30c0\u30d3\u30a3\u30a2\u8a9e({0})" },
    { "mr", "\u30de\u30e9\u30fc\u30c6\u30a3\u30fc\u8a9e({0})" },
    { "ms", "\u30de\u30ec\u30fc\u8a9e({0})" },
    { "mt", "\u30de\u30eb\u30bf\u8a9e({0})" },
    { "my", "\u30d3\u30eb\u30de\u8a9e({0})" },
    { "na", "\u30ca\u30a6\u30eb\u8a9e({0})" },
    { "ne", "\u30cd\u30d1\u30fc\u30eb\u8a9e({0})" },
    { "nl", "\u30aa\u30e9\u30f3\u30c0\u8a9e({0})" },
    { "no", "\u30ce\u30eb\u30a6\u30a7\u30fc\u8a9e({0})" },
    { "oc", "\u30aa\u30c3\u30af\u8a9e({0})" },
    { "om", "\u30aa\u30ed\u30e2\u8a9e({0})" },
    { "or", "\u30aa\u30ea\u30e4\u30fc\u8a9e({0})" },
    { "os", "\u30aa\u30bb\u30c3\u30c8\u8a9e({0})" },
    { "pa", "\u30d1\u30f3\u30b8\u30e3\u30d6\u8a9e({0})" },
    { "pl", "\u30dd\u30fc\u30e9\u30f3\u30c9\u8a9e({0})" },
    { "ps", "\u30d1\u30b7\u30e5\u30c8\u30a5\u30fc\u8a9e\u3001({0})" },
    { "pt", "\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e({0})" },
    { "qu", "\u30b1\u30c1\u30e5\u30a2\u8a9e({0})" },
    { "rm", "\u30ec\u30fc\u30c8\u30ed\u30de\u30f3\u30b9\u8a9e({0})" },
    { "rn", "\u30ad\u30eb\u30f3\u30c7\u30a3\u8a9e({0})" },
    { "ro", "\u30eb\u30fc\u30de\u30cb\u30a2\u8a9e({0})" },
    { "ru", "\u30ed\u30b7\u30a2\u8a9e({0})" },
    { "rw", "\u30eb\u30ef\u30f3\u30c0\u8a9e({0})" },
    { "sa", "\u30b5\u30f3\u30b9\u30af\u30ea\u30c3\u30c8\u8a9e({0})" },
    { "sd", "\u30b7\u30f3\u30c9\u8a9e({0})" },
    { "sg", "\u30b5\u30f3\u30b0\u30ed\u8a9e({0})" },
    { "sh", "\u30bb\u30eb\u30d3\u30a2-\u30af\u30ed\u30a2\u30c1\u30a2\u8a9e({0})" },
    { "si", "\u30b7\u30f3\u30cf\u30e9\u8a9e({0})" },
    { "sk", "\u30b9\u30ed\u30d0\u30ad\u30a2\u8a9e({0})" },
    { "sl", "\u30b9\u30ed\u30d9\u30cb\u30a2\u8a9e({0})" },
    { "sm", "\u30b5\u30e2\u30a2\u8a9e({0})" },
    { "sn", "\u30b7\u30e7\u30ca\u8a9e({0})" },
    { "so", "\u30bd\u30de\u30ea\u8a9e({0})" },
    { "sq", "\u30a2\u30eb\u30d0\u30cb\u30a2\u8a9e({0})" },
    { "sr", "\u30bb\u30eb\u30d3\u30a2\u8a9e({0})" },
    { "ss", "\u30b9\u30ef\u30b8\u8a9e({0})" },
    { "st", "\u30bb\u30b9\u30c8\u30a5\u8a9e({0})" },
    { "su", "\u30b9\u30f3\u30c0\u8a9e({0})" },
    { "sv", "\u30b9\u30a6\u30a7\u30fc\u30c7\u30f3\u8a9e({0})" },
    { "sw", "\u30b9\u30ef\u30d2\u30ea\u8a9e({0})" },
    { "ta", "\u30bf\u30df\u30eb\u8a9e({0})" },
    { "te", "\u30c6\u30eb\u30b0\u8a9e({0})" },
    { "tg", "\u30bf\u30b8\u30af\u8a9e({0})" },
    { "th", "\u30bf\u30a4\u8a9e({0})" },
    { "ti", "\u30c6\u30a3\u30b0\u30ea\u30cb\u30a2\u8a9e({0})" },
    { "tk", "\u30c8\u30eb\u30af\u30e1\u30f3\u8a9e({0})" },
    { "tl", "\u30bf\u30ac\u30ed\u30b0\u8a9e({0})" },
    { "tn", "\u30bb\u30c4\u30ef\u30ca\u8a9e({0})" },
    { "to", "\u30c8\u30f3\u30ac\u8a9e({0})" },
    { "tr", "\u30c8\u30eb\u30b3\u8a9e({0})" },
    { "ts", "\u30c4\u30a9\u30f3\u30ac\u8a9e({0})" },
    { "tt", "\u30bf\u30bf\u30fc\u30eb\u8a9e({0})" },
    { "tw", "\u30c8\u30a6\u30a3\u8a9e({0})" },
    { "uk", "\u30a6\u30af\u30e9\u30a4\u30ca\u8a9e({0})" },
    { "ur", "\u30a6\u30eb\u30c9\u30a5\u30fc\u8a9e({0})" },
    { "uz", "\u30a6\u30ba\u30d9\u30af\u8a9e({0})" },
    { "vi", "\u30d9\u30c8\u30ca\u30e0\u8a9e({0})" },
    { "vo", "\u30f4\u30a9\u30e9\u30d4\u30e5\u30fc\u30af\u8a9e({0})" },
    { "wo", "\u30a6\u30a9\u30ed\u30d5\u8a9e({0})" },
    { "xh", "\u30b3\u30b5\u8a9e({0})" },
    { "yo", "\u30e8\u30eb\u30d0\u8a9e({0})" },
    { "zh", "\u4e2d\u56fd\u8a9e({0})" },
    { "zu", "\u30ba\u30fc\u30eb\u30fc\u8a9e({0})" },
    { "american", "\u7c73\u8a9e({0})"
    },
    { "german", "\u30c9\u30a4\u30c4\u8a9e({0})"
    },
    { "french", "\u30d5\u30e9\u30f3\u30b9\u8a9e({0})"
    },
    { "canadian french", "\u30d5\u30e9\u30f3\u30b9\u8a9e(\u30ab\u30ca\u30c0)({0})"
    },
    { "spanish", "\u30b9\u30da\u30a4\u30f3\u8a9e({0})" 
    },
    { "italian", "\u30a4\u30bf\u30ea\u30a2\u8a9e({0})"
    },
    { "dutch", "\u30aa\u30e9\u30f3\u30c0\u8a9e({0})"
    },
    { "swedish", "\u30b9\u30a6\u30a7\u30fc\u30c7\u30f3\u8a9e({0})"
    },
    { "norwegian", "\u30ce\u30eb\u30a6\u30a7\u30fc\u8a9e({0})"
    },
    { "danish", "\u30c7\u30f3\u30de\u30fc\u30af\u8a9e({0})"
    },
    { "finnish", "\u30d5\u30a3\u30f3\u30e9\u30f3\u30c9\u8a9e({0})"
    },
    { "icelandic", "\u30a2\u30a4\u30b9\u30e9\u30f3\u30c9\u8a9e({0})"
    },
    { "greek", "\u30ae\u30ea\u30b7\u30e3\u8a9e({0})"
    },
    { "portuguese", "\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e({0})"
    },
    { "turkish", "\u30c8\u30eb\u30b3\u8a9e({0})"
    },
    { "brazilian portuguese", "\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e(\u30d6\u30e9\u30b8\u30eb)({0})"
    },
    { "mexican spanish", "\u30b9\u30da\u30a4\u30f3\u8a9e(\u30e1\u30ad\u30b7\u30b3)({0})"
    },
    { "russian", "\u30ed\u30b7\u30a2\u8a9e({0})"
    },
    { "polish", "\u30dd\u30fc\u30e9\u30f3\u30c9\u8a9e({0})"
    },
    { "hungarian", "\u30cf\u30f3\u30ac\u30ea\u30fc\u8a9e({0})"
    },
    { "czech", "\u30c1\u30a7\u30b3\u8a9e({0})"
    },
    { "lithuanian", "\u30ea\u30c8\u30a2\u30cb\u30a2\u8a9e({0})"
    },
    { "slovak", "\u30b9\u30ed\u30d0\u30ad\u30a2\u8a9e({0})"
    },
    { "catalan", "\u30ab\u30bf\u30ed\u30cb\u30a2\u8a9e({0})"
    },
    { "bulgarian", "\u30d6\u30eb\u30ac\u30ea\u30a2\u8a9e({0})"
    },
    { "romanian", "\u30eb\u30fc\u30de\u30cb\u30a2\u8a9e({0})"
    },
    { "slovenian", "\u30b9\u30ed\u30d9\u30cb\u30a2\u8a9e({0})"
    },
    { "hebrew", "\u30d8\u30d6\u30e9\u30a4\u8a9e({0})"
    },
    { "egyptian", "\u30a8\u30b8\u30d7\u30c8\u8a9e({0})"
    },
    { "croatian", "\u30af\u30ed\u30a2\u30c1\u30a2\u8a9e({0})"
    },
    { "arabic", "\u30a2\u30e9\u30d3\u30a2\u8a9e({0})"
    },
    { "thai", "\u30bf\u30a4\u8a9e({0})" 
    },
    { "japanese", "\u65e5\u672c\u8a9e({0})" 
    },
    { "korean", "\u97d3\u56fd\u8a9e({0})" 
    },
    { "simplified chinese", "\u7c21\u4f53\u5b57\u4e2d\u56fd\u8a9e({0})"
    },
    { "traditional chinese", "\u7e41\u4f53\u5b57\u4e2d\u56fd\u8a9e({0})"
    },
    { "english", "\u82f1\u8a9e({0})" 
    },
    { "latin american spanish", "\u30b9\u30da\u30a4\u30f3\u8a9e(\u30e9\u30c6\u30f3\u30fb\u30a2\u30e1\u30ea\u30ab)({0})"
    },
    { "ukrainian", "\u30a6\u30af\u30e9\u30a4\u30ca\u8a9e({0})"
    },
    { "estonian", "\u30a8\u30b9\u30c8\u30cb\u30a2\u8a9e({0})"
    },
    { "german din", "\u30c9\u30a4\u30c4\u8a9e(DIN)({0})"
    },
    { "malay", "\u30de\u30ec\u30fc\u8a9e({0})"
    },
    { "vietnamese", "\u30d9\u30c8\u30ca\u30e0\u8a9e({0})"
    },
    { "bengali", "\u30d9\u30f3\u30ac\u30eb\u8a9e({0})"
    },
    { "latvian", "\u30e9\u30c8\u30d3\u30a2\u8a9e({0})"
    },
    { "indonesian", "\u30a4\u30f3\u30c9\u30cd\u30b7\u30a2\u8a9e({0})"
    },
    { "numeric date language", "\u6570\u5024\u65e5\u4ed8\u8a00\u8a9e({0})"
    },
    { "hindi", "\u30d2\u30f3\u30c7\u30a3\u30fc\u8a9e({0})"
    },
    { "tamil", "\u30bf\u30df\u30eb\u8a9e({0})"
    },
    { "kannada", "\u30ab\u30f3\u30ca\u30c0\u8a9e({0})"
    },
    { "telugu", "\u30c6\u30eb\u30b0\u8a9e({0})"
    },
    { "oriya", "\u30aa\u30ea\u30e4\u30fc\u8a9e({0})"
    },
    { "malayalam", "\u30de\u30e9\u30e4\u30fc\u30e9\u30e0\u8a9e({0})"
    },
    { "assamese", "\u30a2\u30c3\u30b5\u30e0\u8a9e({0})"
    },
    { "gujarati", "\u30b0\u30b8\u30e3\u30e9\u30fc\u30c8\u8a9e({0})"
    },
    { "marathi", "\u30de\u30e9\u30fc\u30c6\u30a3\u30fc\u8a9e({0})"
    },
    { "punjabi", "\u30d1\u30f3\u30b8\u30e3\u30d6\u8a9e({0})"
    },
    { "bangla", "\u30d0\u30f3\u30b0\u30e9\u8a9e({0})"
    },
  };
}
