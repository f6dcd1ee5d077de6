package app.xml;

import kotlin.Pair;


import I2.z;

import app.text.filter.DefaultCharFilter;
import app.text.filter.SurrogateCharFilter;
import app.text.range.CharRangeFactory;

import java.util.ArrayList;
import java.util.List;

/** XML character filtering utilities. */
public abstract class XmlCharacterFilters {
    public static final CompositeCharFilter xmlTextFilter;
    public static final CompositeCharFilter xmlAttributeFilter;

    static {
        final List replacementCharList = kotlin.collections.CollectionsKt.listOf(new Pair[]{
                new Pair("\u0000", ""),
                new Pair("\u000B", "&#11;"),
                new Pair("\f", "&#12;"),
                new Pair("\uFFFE", ""),
                new Pair("\uFFFF", "")});
        final List illegalXmlChars = CharacterLists.textControlChars;
        final TextFilter[] xmlCharFilters = {
                new CharListFilter(illegalXmlChars),
                new CharListFilter(replacementCharList),
                CharRangeFactory.range(1, 8),
                CharRangeFactory.range(14, 31),
                CharRangeFactory.range(127, 132),
                CharRangeFactory.range(134, 159),
                new SurrogateCharFilter()};
        z.P0(new ArrayList<>(), xmlCharFilters);

        final List carriageReturnLineFeedChar = CharacterLists.textPlainChars;
        final TextFilter[] plainCharFilters = {new CharListFilter(carriageReturnLineFeedChar)};
        z.P0(new ArrayList<>(), plainCharFilters);

        final List legalXmlChars = CharacterLists.textRestrictedChars;
        xmlTextFilter = new CompositeCharFilter(new TextFilter[]{
                new CharListFilter(legalXmlChars),
                CharRangeFactory.range(1, 8),
                CharRangeFactory.range(14, 31),
                CharRangeFactory.range(127, 132),
                CharRangeFactory.range(134, 159)});

        final List illegalXmlAttrs = CharacterLists.attributeChars;
        final TextFilter[] xmlAttrFilters = {
                new CharListFilter(illegalXmlAttrs),
                new DefaultCharFilter()};
        z.P0(new ArrayList<>(), xmlAttrFilters);

        final List legalXmlAttrs = CharacterLists.attributeRestrictedChars;
        xmlAttributeFilter = new CompositeCharFilter(new TextFilter[]{
                new CharListFilter(legalXmlAttrs),
                new DefaultCharFilter()});

        final List attributeControlChars = CharacterLists.attributeControlChars;
        final TextFilter[] controlAttrFilters = {
                new CharListFilter(attributeControlChars),
                new DefaultCharFilter()};
        z.P0(new ArrayList<>(), controlAttrFilters);
    }
}
