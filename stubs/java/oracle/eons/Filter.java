/*
 * STAND-IN for the notification library oracle.eons (outside host): subscriptions and interests,
 * ("key=value") terms joined by & and | with parentheses; values compare ignoring case. A null or
 * blank expression matches everything.
 */
package oracle.eons;

import java.util.Map;
import java.util.function.Predicate;

final class Filter
{
   private final String m_text;
   private int m_pos;

   private Filter(String text)
   {
      m_text = text;
   }

   static Predicate<Map<String, String>> parse(String text)
   {
      if (text == null || text.isBlank())
         return terms -> true;
      Filter f = new Filter(text);
      Predicate<Map<String, String>> p = f.or();
      if (f.next() != 0)
         throw f.error();
      return p;
   }

   private Predicate<Map<String, String>> or()
   {
      Predicate<Map<String, String>> p = and();
      while (next() == '|')
      {
         m_pos++;
         p = p.or(and());
      }
      return p;
   }

   private Predicate<Map<String, String>> and()
   {
      Predicate<Map<String, String>> p = term();
      while (next() == '&')
      {
         m_pos++;
         p = p.and(term());
      }
      return p;
   }

   private Predicate<Map<String, String>> term()
   {
      char c = next();
      m_pos++;
      if (c == '(')
      {
         Predicate<Map<String, String>> p = or();
         if (next() != ')')
            throw error();
         m_pos++;
         return p;
      }
      int end = m_text.indexOf('"', m_pos);
      int eq = m_text.indexOf('=', m_pos);
      if (c != '"' || end < 0 || eq < 0 || eq > end)
         throw error();
      String key = m_text.substring(m_pos, eq).trim();
      String value = m_text.substring(eq + 1, end).trim();
      m_pos = end + 1;
      return terms -> value.equalsIgnoreCase(terms.get(key));
   }

   /** The next character that is no blank, 0 at the end. */
   private char next()
   {
      while (m_pos < m_text.length() && Character.isWhitespace(m_text.charAt(m_pos)))
         m_pos++;
      return m_pos < m_text.length() ? m_text.charAt(m_pos) : 0;
   }

   private IllegalArgumentException error()
   {
      return new IllegalArgumentException("bad filter at " + m_pos + ": " + m_text);
   }
}
