(function () {
  var records = [];
  for (var i = 0; i < localStorage.length; i++) {
    var key = localStorage.key(i);
    records.push({ key: key, value: localStorage.getItem(key) });
  }
  return JSON.stringify({ format: 'privanex-local-copy-v1', source: 'tap-local', records: records });
})();
