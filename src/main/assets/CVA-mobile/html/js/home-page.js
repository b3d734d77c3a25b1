/* Shared by the bundled pages of the home destinations: the page's parameters, the app's bridge
   (window.Android.goHtml5), and a form POST to the endpoint the app names for the page's content. */
var Page = {
    params: function () {
        var p = {}, q = location.search.replace(/^\?/, '').split('&');
        for (var i = 0; i < q.length; i++) {
            var kv = q[i].split('=');
            if (kv[0]) p[decodeURIComponent(kv[0])] = decodeURIComponent(kv[1] || '');
        }
        return p;
    },
    go: function (args) {
        if (window.Android && window.Android.goHtml5) window.Android.goHtml5(args);
    },
    text: function (id, s) {
        document.getElementById(id).textContent = s == null ? '' : s;
    },
    /* "name：value" lines for the named parameters the page was given */
    showParams: function (id, p, names) {
        var ul = document.getElementById(id);
        for (var k in names) {
            if (p[k] == null) continue;
            var li = document.createElement('li');
            li.textContent = names[k] + '：' + p[k];
            ul.appendChild(li);
        }
    },
    /* a link that makes the bridge call args */
    link: function (id, label, args) {
        var a = document.createElement('a');
        a.href = 'javascript:void(0)';
        a.textContent = label;
        a.onclick = function () { Page.go(args); };
        document.getElementById(id).appendChild(a);
    },
    /* pictures; with showImage a tap opens the app's picture viewer at that picture */
    pictures: function (id, urls, showImage) {
        var box = document.getElementById(id);
        for (var i = 0; i < urls.length; i++) {
            if (!urls[i]) continue;
            var img = document.createElement('img');
            img.src = urls[i];
            if (showImage) img.onclick = (function (n) {
                return function () { Page.go(['showImage', String(n), urls.join(',')]); };
            })(i);
            box.appendChild(img);
        }
    },
    load: function (url, body, done) {
        var xhr = new XMLHttpRequest(), form = [];
        for (var k in body) form.push(encodeURIComponent(k) + '=' + encodeURIComponent(body[k]));
        xhr.open('POST', url);
        xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
        xhr.onload = function () {
            var res = JSON.parse(xhr.responseText);
            if (res.msgCode === '001') done(res.data); else Page.text('error', res.msg);
        };
        xhr.onerror = function () { Page.text('error', '加载失败，请检查网络'); };
        xhr.send(form.join('&'));
    }
};
