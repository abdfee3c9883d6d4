/*
 * Converts a response body into an e: the body text is parsed into a root node, then, when root.e
 * accepts "data", that member is built either into a list of items (kind 0) or into one item, and
 * otherwise "errors" is read if root.e accepts that key. Every helper comes from the shared parser
 * holder, whose fields are cast to concrete types at each use, and the root also feeds the last
 * two arguments of the result.
 */
package network.converter;

import af.c0_2;

import androidx.appcompat.widget.l_2;

import bc.k_2;

import c5.v_2;

import app.resources.obfuscated.t_2;

import f2.h_2;

import ga.d_2;
import ga.e;
import ga.g_2;

import ha.c_2;

import java.util.ArrayList;

import lc.i_2;

import m6.m_2;

import qf.f_2;

public final class ResponseConverter implements f_2 {
    // 0 reads "data" as a list of resources, any other value as a single resource
    public final int kind;
    public final m_2 parser;

    public ResponseConverter(m_2 parser, int kind) {
        this.kind = kind;
        this.parser = parser;
    }

    public final e convert(c0_2 value) {
        i_2.f("value", value);
        String json = v_2.M(value.f());
        c_2 root = ((ha.e) parser.a).c(json);
        parser.b(root);
        Object dataObject = null;
        ga.c_2 errors;
        // Data and errors exclude each other: errors is null on this branch, and on the other
        // branch dataObject stays null, so a body passing neither check yields null for both.
        if (root.e("data")) {
            h_2 dataModelParser = (h_2) parser.g;
            if (kind == 0) {
                Iterable items = root.g("data");
                l_2 linkCollector = new l_2(28);
                ArrayList result = new ArrayList(k_2.S(items));
                for (ha.f_2 itemNode : (Iterable<ha.f_2>) items) {
                    d_2 data = dataModelParser.a(itemNode);
                    if (data != null) {
                        ((ha.b_2) dataModelParser.c).a(itemNode);
                    }
                    if (data != null) {
                        ((c9.b_2) dataModelParser.d).getClass();
                        data.b = c9.b_2.T(itemNode);
                    }
                    ((t_2) dataModelParser.e).g(linkCollector, data, itemNode, root);
                    result.add(data);
                }
                // Items whose dataModelParser.a call returned null are dropped here, so three
                // nodes of which one yields null give a list of two; no items gives an empty list,
                // never null.
                ArrayList nonNullItems = new ArrayList();
                for (Object it : result) {
                    if (it != null) {
                        nonNullItems.add(it);
                    }
                }
                dataObject = nonNullItems;
            } else {
                c_2 dataNode = root.c("data");
                d_2 data = dataModelParser.a(dataNode);
                if (data != null) {
                    ((ha.b_2) dataModelParser.b).a(dataNode);
                }
                if (data != null) {
                    ((c9.b_2) dataModelParser.d).getClass();
                    data.b = c9.b_2.T(dataNode);
                }
                ((t_2) dataModelParser.e).g(new l_2(28), data, dataNode, root);
                dataObject = data;
            }
            errors = null;
        } else {
            errors = root.e("errors") ? ((e2.d_2) parser.e).m(root) : null;
        }
        g_2 metaObject = ((ha.b_2) parser.c).a(root);
        return new e(dataObject, metaObject, errors, parser.a(root));
    }

    @Override
    public final Object e(Object o) {
        return convert((c0_2) o);
    }
}
