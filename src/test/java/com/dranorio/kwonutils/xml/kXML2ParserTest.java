/*
 * Parses a small UTF-8 document with whitespace between elements, nested items, Korean text and a
 * CDATA section. It checks element names, child counts and values.
 */
package com.dranorio.kwonutils.xml;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class kXML2ParserTest {

	@Test
	public void parsesNestedElementsWithTheirTextInOrder() throws Exception {
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<response>\n <result>success</result>\n"
				+ " <items><item>가</item><item><![CDATA[a<b]]></item></items>\n</response>";
		Node root = new kXML2Parser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));

		assertEquals("response", root.getName());
		// Only elements become children, so the whitespace text between tags adds none and root
		// has exactly two.
		assertEquals(2, root.getNNodes());
		assertEquals("success", root.getNode(0).getValue());
		Node items = root.getNode(1);
		assertEquals("items", items.getName());
		assertEquals(2, items.getNNodes());
		assertEquals("가", items.getNode(0).getValue());
		// CDATA text comes back as written, so a<b needs no escaping.
		assertEquals("a<b", items.getNode(1).getValue());
	}
}
