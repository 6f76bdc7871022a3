// Stand-in for the gold web service (GoldAccountSV): only the two calls that GoldService makes.
// Usage: node stubs/gold-server.js [port]   (default 8097, on this machine only)
const http = require('http');
const crypto = require('crypto');

const port = Number(process.argv[2] || 8097);
const passwords = new Map(); // userId -> MD5 of the transaction password

const md5 = (text) => crypto.createHash('md5').update(text, 'utf8').digest('hex');

const handlers = {
  ChangePassword({ userId, password }) {
    if (!userId || !password) return false;
    passwords.set(userId, md5(password));
    return true;
  },
  Withdraw({ userId, bankAccount, money, password }) {
    return Boolean(password) && passwords.get(userId) === password && Boolean(bankAccount) && Number(money) > 0;
  },
};

http.createServer((req, res) => {
  const match = /GoldAccountSV\.svc\/(\w+)$/.exec(req.url);
  const handler = req.method === 'POST' && match && handlers[match[1]];
  if (!handler) {
    res.writeHead(404).end();
    return;
  }
  let body = '';
  req.setEncoding('utf8');
  req.on('data', (chunk) => { body += chunk; });
  req.on('end', () => {
    let isSuccess = false;
    try {
      isSuccess = handler(JSON.parse(body));
    } catch (e) {
      // A body that is not JSON is refused like any other bad request.
    }
    res.writeHead(200, { 'Content-Type': 'application/json' });
    res.end(JSON.stringify({ IsSuccess: isSuccess }));
  });
}).listen(port, '127.0.0.1', () => console.log(`gold server listening on ${port}`));
