/*
 * window.prisator: the H5 page's side of BridgeInterface (added by ESignWebviewActivity as prisatorNative).
 * BridgeUtils.webViewLoadLocalJs joins the lines and drops // lines: block comments and semicolons only.
 *   prisator.call(method, msg, callback): prisatorNative.send(method, msg, callbackId); callback(dataObject) on the reply.
 *   prisator.receive(s): s is {"callbackId":..,"data":..}, where data is BridgeUtils.formatJson's text: JSON whose
 *   backslashes and quotes were escaped for a JS string literal and whose percent-7B, -7D, -22 got a 25 after the percent.
 * No percent sign in this file: a javascript: URL is percent-decoded before it runs.
 */
(function () {
    if (window.prisator) {
        return;
    }
    var callbacks = {};
    var seq = 0;
    var ESCAPES = {n: '\n', t: '\t', r: '\r', b: '\b', f: '\f', v: '\v', '0': '\0'};
    var PERCENT_25 = new RegExp('\x2525(7B|7D|22)', 'g');

    function unescapeLiteral(text) {
        return text.replace(/\\(u[0-9a-fA-F]{4}|[\s\S])/g, function (all, e) {
            if (e.length === 5) {
                return String.fromCharCode(parseInt(e.substring(1), 16));
            }
            return ESCAPES.hasOwnProperty(e) ? ESCAPES[e] : e;
        });
    }

    function decodeData(data) {
        var text = unescapeLiteral(String(data).replace(PERCENT_25, '\x25$1'));
        /* JSON escapes such as \n came out as raw control characters; the JSON is compact, so they sit in strings */
        text = text.replace(/[\u0000-\u001f]/g, function (c) {
            return '\\u' + ('000' + c.charCodeAt(0).toString(16)).slice(-4);
        });
        try {
            return JSON.parse(text);
        } catch (e) {
            return text;
        }
    }

    window.prisator = {
        call: function (method, msg, callback) {
            var callbackId = '';
            if (typeof callback === 'function') {
                callbackId = 'cb_' + (++seq) + '_' + new Date().getTime();
                callbacks[callbackId] = callback;
            }
            if (typeof msg !== 'string') {
                msg = msg == null ? '{}' : JSON.stringify(msg);
            }
            prisatorNative.send(String(method), msg, callbackId);
        },
        receive: function (s) {
            var feedback = typeof s === 'string' ? JSON.parse(s) : s;
            var callback = callbacks[feedback.callbackId];
            if (!callback) {
                return;
            }
            delete callbacks[feedback.callbackId];
            callback(decodeData(feedback.data));
        }
    };
})();
